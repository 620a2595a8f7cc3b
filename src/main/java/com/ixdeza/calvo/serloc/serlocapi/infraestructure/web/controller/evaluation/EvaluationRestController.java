/*
 * Declares an empty, unannotated class, so Spring registers no endpoints from it.
 */
package com.ixdeza.calvo.serloc.serlocapi.infraestructure.web.controller.evaluation;

public class EvaluationRestController {

}
