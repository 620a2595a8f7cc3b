/*
 * Registration body posted to /user without a token, filled by Jackson through its setters. The
 * password arrives raw, and the integration test checks that the stored copy is encoded. No user
 * type is sent, so the server picks it.
 */
package com.ixdeza.calvo.serloc.serlocapi.domain.user.request;

public class CreateNewUserRequest {

    private String email;
    private String name;
    private String password;
    private String phone;
    private String description;

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public String getDescription() {
        return description;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
