/*
 * Request body of masterorderlist and masterorderlist2; no caller builds one yet, so it has no
 * fields.
 */
package com.zalvalio.ornaments.entity;

public class MasterorderlistBody {
}
