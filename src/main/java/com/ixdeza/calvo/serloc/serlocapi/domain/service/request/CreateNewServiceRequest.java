/*
 * Mutable body of a request to offer a new service: name, description, price, coordinates, service
 * type id and provider email. Jackson fills it through the setters, and the boxed types leave
 * omitted fields null rather than zero.
 */
package com.ixdeza.calvo.serloc.serlocapi.domain.service.request;

public class CreateNewServiceRequest {

    private String name;
    private String description;
    private Integer price;
    private Float longitude;
    private Float latitude;
    private Integer serviceTypeId;
    /**
     * Not trusted from the client, because the service controller overwrites it with the
     * authenticated user's name, which is the email.
     */
    private String serviceProviderEmail;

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

    public Integer getServiceTypeId() {
        return serviceTypeId;
    }

    public String getServiceProviderEmail() {
        return serviceProviderEmail;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public void setLongitude(Float longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(Float latitude) {
        this.latitude = latitude;
    }

    public void setServiceTypeId(Integer serviceTypeId) {
        this.serviceTypeId = serviceTypeId;
    }

    public void setServiceProviderEmail(String serviceProviderEmail) {
        this.serviceProviderEmail = serviceProviderEmail;
    }
}
