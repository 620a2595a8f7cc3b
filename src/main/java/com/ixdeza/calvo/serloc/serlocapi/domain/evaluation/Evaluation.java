/*
 * Maps the evaluation entity, whose only persisted columns are id, title and description. The
 * reporter, evaluated service and puntuation fields are @Transient, so JPA neither stores nor
 * loads them and they keep whatever value is set in memory.
 */
package com.ixdeza.calvo.serloc.serlocapi.domain.evaluation;

import com.ixdeza.calvo.serloc.serlocapi.domain.service.Service;
import com.ixdeza.calvo.serloc.serlocapi.domain.user.User;

import javax.persistence.Basic;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Transient;

@Entity(name = "evaluation")
public class Evaluation {

    @Id
    private int id;

    @Transient
    private User reporter;

    @Transient
    private Service evaluated;

    @Basic
    private String title;

    @Basic
    private String description;

    @Transient
    private Puntuation puntuation;
}
