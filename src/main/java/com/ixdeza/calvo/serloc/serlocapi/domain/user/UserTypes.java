/*
 * Holds shared UserType constants and cannot be instantiated; NORMAL_USER has id 1.
 */
package com.ixdeza.calvo.serloc.serlocapi.domain.user;

public final class UserTypes {

    private UserTypes(){

    }

    public static final UserType NORMAL_USER = new UserType(1, "Normal user");
}
