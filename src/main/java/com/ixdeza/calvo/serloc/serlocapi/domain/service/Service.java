/*
 * JPA entity for an offering listed by a provider, stored in table serloc_service. It links to its
 * provider User and its ServiceType through the many-to-one join columns service_provider and
 * type_id. It also keeps a name, a description, a price and a location given as longitude and
 * latitude floats. The public constructor sets everything except the id, which stays null until
 * setId assigns it, since the field has no generation annotation.
 */
package com.ixdeza.calvo.serloc.serlocapi.domain.service;

import com.ixdeza.calvo.serloc.serlocapi.domain.user.User;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * A service offered by a provider
 */
@Entity(name = "Service")
@Table(name = "serloc_service")
public class Service {

    @Id
    private Integer id;

    @ManyToOne
    @JoinColumn(name = "service_provider")
    private User serviceProvider;

    @ManyToOne
    @JoinColumn(name = "type_id")
    private ServiceType serviceType;

    @Basic
    private String name;

    @Basic
    private String description;

    @Basic
    private Integer price;

    @Column(name = "location_long")
    private Float longitude;

    /**
     * Latitude is mapped to column location_alt, while longitude uses location_long.
     */
    @Column(name = "location_alt")
    private Float latitude;

    /**
     * JPA needs this no-argument constructor to instantiate the entity reflectively, and keeping
     * it private means application code must use the full constructor.
     */
    private Service() {
    }

    public Service(final User serviceProvider, final ServiceType serviceType,
                   final String name, final String description,
                   final Integer price, final Float longitude, final Float latitude) {
        this.serviceProvider = serviceProvider;
        this.serviceType = serviceType;
        this.name = name;
        this.description = description;
        this.price = price;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    /**
     * The boxed id is unboxed on return, so the id must be set first, because a null id throws
     * NullPointerException here.
     */
    public int getId() {
        return id;
    }

    public User getServiceProvider() {
        return serviceProvider;
    }

    public ServiceType getServiceType() {
        return serviceType;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public Integer getPrice() {
        return price;
    }

    public Float getLongitude() {
        return longitude;
    }

    public Float getLatitude() {
        return latitude;
    }

    public void setId(Integer id) {
        this.id = id;
    }

}
