/*
 * Pairs an integer amount with a currency string, both private.
 */
package com.ixdeza.calvo.serloc.serlocapi.domain.service;

public class Price {

    private int amount;

    private String currency;

}
