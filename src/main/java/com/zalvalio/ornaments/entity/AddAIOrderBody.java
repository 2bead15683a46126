/* Request body of addAIOrder; no field of it is set. */
package com.zalvalio.ornaments.entity;

public class AddAIOrderBody {
}
