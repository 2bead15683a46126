/*
 * Bare enum constants with no fields or methods, each matched only by its exact, case-sensitive
 * name, such as Email.
 */
package com.zalvalio.ornaments.entity;

public enum FormData {
    text,
    textview,
    number,
    number1,
    number2,
    number4,
    phone,
    idcard,
    Email,

    radio,
    checkbox,
    select,

    date,
    dateTime,

    imageSingle,
    imageMult3,
    imageMult9,
    imageIDcard,

    dept,
    area,
    job,

    array,

    hidden,
}
