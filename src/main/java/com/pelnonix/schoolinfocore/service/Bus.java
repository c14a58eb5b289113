/*
 * Wraps one static EventBus, built with a generated subscriber index, behind static register,
 * unregister and sticky post calls.
 */
package com.pelnonix.schoolinfocore.service;

import com.pelnonix.schoolinfocore.event.SiaEventBusIndex;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's one event bus. It finds handlers through {@link SiaEventBusIndex}.
 */
public class Bus {

    /**
     * Built once when the class loads; every register, unregister and post goes through this same
     * instance.
     */
    private static final EventBus BUS = EventBus.builder().addIndex(new SiaEventBusIndex()).build();

    public static void register(Object subscriber) {
        BUS.register(subscriber);
    }

    public static void unregister(Object subscriber) {
        BUS.unregister(subscriber);
    }

    public static void postSticky(Object event) {
        // EventBus caches the latest sticky event of each type, so a sticky subscriber that
        // registers later still receives it.
        BUS.postSticky(event);
    }
}
