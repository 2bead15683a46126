/*
 * Response type of meallist, a list of DataDTO items whose fields no caller reads yet.
 */
package com.zalvalio.ornaments.entity;

public class MeallistEntity {
    public static class DataDTO {
    }
}
