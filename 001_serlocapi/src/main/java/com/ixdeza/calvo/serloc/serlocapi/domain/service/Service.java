package com.ixdeza.calvo.serloc.serlocapi.domain.service;

import com.ixdeza.calvo.serloc.serlocapi.domain.user.User;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity(name = "Service")
@Table(name = "serloc_service")
public class Service {

    @Id
    private int id;

    @Transient
    private User serviceProvider;

    @Transient
    private ServiceType serviceType;

    @Basic
    private String name;

    @Basic
    private String description;

    @Transient
    private Price price;

    @Column(name = "location_long")
    private Float longitude;

    @Column(name = "location_alt")
    private Float latitude;

    private Service(){

    }



}
