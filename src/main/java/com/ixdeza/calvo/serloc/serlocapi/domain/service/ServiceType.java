/*
 * JPA entity for a row of the service_type table: an id, a name and a description, which services
 * point to and the service search filters on.
 */
package com.ixdeza.calvo.serloc.serlocapi.domain.service;

import javax.persistence.Basic;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * The kind of a service, used to search services.
 */
@Entity(name = "ServiceType")
@Table(name = "service_type")
public class ServiceType {

    /**
     * Assigned by the caller, since no generation strategy is set.
     */
    @Id
    private Integer id;

    @Basic
    private String name;

    @Basic
    private String description;

    /**
     * Lets JPA create instances for the rows it loads.
     */
    protected ServiceType() {
    }

    public ServiceType(final Integer id, final String name, final String description) {
        this.id = id;
        this.name = name;
        this.description = description;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
