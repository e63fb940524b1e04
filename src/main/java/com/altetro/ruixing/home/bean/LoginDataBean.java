/*
 * Holds one token string, which is null until setAuthToken is called; there is no other state.
 */
package com.altetro.ruixing.home.bean;

public class LoginDataBean {

    private String AuthToken;

    public String getAuthToken() {
        return AuthToken;
    }

    public void setAuthToken(String AuthToken) {
        this.AuthToken = AuthToken;
    }
}
