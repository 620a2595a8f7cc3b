/*
 * Holds the EntityManager injected through @PersistenceContext and hands it out through a getter,
 * so callers share the container-managed persistence context.
 */
package com.ixdeza.calvo.serloc.serlocapi.infraestructure.persistance.repository;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

public class SerlocRepository {

    @PersistenceContext
    private EntityManager serlocPersistence;

    public EntityManager getSerlocPersistence() {
        return serlocPersistence;
    }


}
