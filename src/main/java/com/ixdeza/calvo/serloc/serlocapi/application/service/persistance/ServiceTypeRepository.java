/*
 * Persistence contract for looking up a single service type by its numeric id.
 */
package com.ixdeza.calvo.serloc.serlocapi.application.service.persistance;

import com.ixdeza.calvo.serloc.serlocapi.domain.service.ServiceType;

public interface ServiceTypeRepository {

    ServiceType getServiceTypeById(Integer serviceTypeId);

}
