package com.ixdeza.calvo.serloc.serlocapi.domain.service.request;

import java.io.Serializable;

public class GetServicesRequest implements Serializable {

    private Float maxlatitude;
    private Float minLatitude;

    private Float maxLongitude;
    private Float minLongitude;

    private Integer serviceType;

    public Float getMaxlatitude() {
        return maxlatitude;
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
}
