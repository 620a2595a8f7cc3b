/*
 * Response body carrying only the id assigned to a newly created service, which can be replaced
 * after construction.
 */
package com.ixdeza.calvo.serloc.serlocapi.domain.service.response;

public class CreatedNewServiceResponse {

    private Integer newServiceId;

    public CreatedNewServiceResponse(final Integer newServiceId) {
        this.newServiceId = newServiceId;
    }

    public Integer getNewServiceId() {
        return newServiceId;
    }

    public void setNewServiceId(Integer newServiceId) {
        this.newServiceId = newServiceId;
    }
}
