/*
 * Declares no fields or methods, so instances hold no state.
 */
package com.ixdeza.calvo.serloc.serlocapi.domain.evaluation;

public class Puntuation {

}
