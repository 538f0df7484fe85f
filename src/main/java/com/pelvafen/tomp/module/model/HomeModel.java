/*
 * Plain holder for four nullable Integer values, named pickUp, received, signed and transport,
 * each with a getter and setter and no checks on what is stored.
 */
package com.pelvafen.tomp.module.model;

public class HomeModel {

    private Integer pickUp;

    private Integer received;

    private Integer signed;

    private Integer transport;

    public Integer getPickUp() {
        return pickUp;
    }

    public void setPickUp(Integer pickUp) {
        this.pickUp = pickUp;
    }

    public Integer getReceived() {
        return received;
    }

    public void setReceived(Integer received) {
        this.received = received;
    }

    public Integer getSigned() {
        return signed;
    }

    public void setSigned(Integer signed) {
        this.signed = signed;
    }

    public Integer getTransport() {
        return transport;
    }

    public void setTransport(Integer transport) {
        this.transport = transport;
    }

    @Override
    public String toString() {
        return "HomeModel{" +
                "pickUp=" + pickUp +
                ", received=" + received +
                ", signed=" + signed +
                ", transport=" + transport +
                '}';
    }
}
