/* Request body of complainadd and videocomplain; no field of it is set. */
package com.zalvalio.ornaments.entity;

public class ComplainaddBody {
}
