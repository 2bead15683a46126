/* Response holder for the payStatus/payStatus1/payRewardStatus queries; no caller reads a field of its DataDTO. */
package com.zalvalio.ornaments.entity;

public class PayStatusEntity {
    public static class DataDTO {
    }
}
