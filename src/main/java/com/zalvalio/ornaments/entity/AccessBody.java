/*
 * Douyin access-token request body: grant type, client key and secret, and the authorization code.
 */
package com.zalvalio.ornaments.entity;

/**
 * A plain mutable holder. Each field is null until its setter runs, and no setter checks its
 * value, so a body sent before all four are set carries nulls.
 */
public class AccessBody {
    private String grant_type;
    private String client_key;
    private String client_secret;
    /**
     * code is kept next to the client key and secret in the same object. Nothing here clears it
     * after use.
     */
    private String code;

    public String getGrant_type() {
        return grant_type;
    }

    public void setGrant_type(String grant_type) {
        this.grant_type = grant_type;
    }

    public String getClient_key() {
        return client_key;
    }

    public void setClient_key(String client_key) {
        this.client_key = client_key;
    }

    public String getClient_secret() {
        return client_secret;
    }

    public void setClient_secret(String client_secret) {
        this.client_secret = client_secret;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
