/*
 * Serializable request bean carrying a latitude and longitude bounding box plus a service type id,
 * passed to SerlocService.getAvailableServices to filter the listed services.
 */
package com.ixdeza.calvo.serloc.serlocapi.domain.service.request;

import java.io.Serializable;

public class GetServicesRequest implements Serializable {

    /**
     * Every bound is a boxed Float and may be null when not supplied, and nothing here checks that
     * a minimum is below its maximum.
     */
    private Float maxLatitude;
    private Float minLatitude;
    private Float maxLongitude;
    private Float minLongitude;
    /**
     * Holds the numeric type id rather than a ServiceType entity.
     */
    private Integer serviceType;

    public Float getMaxLatitude() {
        return maxLatitude;
    }

    public Float getMinLatitude() {
        return minLatitude;
    }

    public Float getMaxLongitude() {
        return maxLongitude;
    }

    public Float getMinLongitude() {
        return minLongitude;
    }

    public Integer getServiceType() {
        return serviceType;
    }

    public void setMaxLatitude(Float maxLatitude) {
        this.maxLatitude = maxLatitude;
    }

    public void setMinLatitude(Float minLatitude) {
        this.minLatitude = minLatitude;
    }

    public void setMaxLongitude(Float maxLongitude) {
        this.maxLongitude = maxLongitude;
    }

    public void setMinLongitude(Float minLongitude) {
        this.minLongitude = minLongitude;
    }

    public void setServiceType(Integer serviceType) {
        this.serviceType = serviceType;
    }
}
