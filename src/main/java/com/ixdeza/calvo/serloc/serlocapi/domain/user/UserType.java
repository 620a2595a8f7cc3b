/*
 * JPA entity for a row of the user_type table, an id and a name that each user links to through
 * its user_type column; ids are assigned, not generated.
 */
package com.ixdeza.calvo.serloc.serlocapi.domain.user;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity(name = "UserType")
@Table(name = "user_type")
public class UserType implements Serializable {

    @Id
    private Integer id;

    @Basic
    private String name;

    protected UserType() {
    }

    public UserType(final Integer id, final String name) {
        this.id = id;
        this.name = name;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
