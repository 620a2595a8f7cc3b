/*
 * Single-method contract that resolves an integer id into its ServiceType entity.
 */
package com.ixdeza.calvo.serloc.serlocapi.domain.service.service;

import com.ixdeza.calvo.serloc.serlocapi.domain.service.ServiceType;

/**
 * Lookup of service types.
 */
public interface ServiceTypeService {

    ServiceType getServiceTypeById(Integer id);

}
