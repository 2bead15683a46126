/* Request body of Addrsave (save a shipping address); no field of it is set by the code. */
package com.zalvalio.ornaments.entity;

public class AddrsaveBody {
}
