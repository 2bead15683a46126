/* One entry of the recommend list; no caller reads a field. */
package com.zalvalio.ornaments.entity;

public class RecommendEntity {
}
