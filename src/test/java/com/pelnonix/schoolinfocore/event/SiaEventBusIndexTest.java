/*
 * Checks the subscriber index against how Bus behaves at run time. Every indexed class must
 * register. A sticky event must reach a handler registered later. Each handler must run on the
 * thread the index assigns.
 */
package com.pelnonix.schoolinfocore.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.pelnonix.schoolinfocore.event.content.ResourceSetChangedEvent;
import com.pelnonix.schoolinfocore.fragment.HomeFragment;
import com.pelnonix.schoolinfocore.service.Bus;
import com.pelnonix.schoolinfocore.service.ContentManager;
import com.pelnonix.schoolinfocore.view.NetworkStatusIndicator;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SiaEventBusIndexTest {

    @Test
    public void everyIndexedClassRegistersOnBus() throws Exception {
        // SUBSCRIBER_INDEX is private and static, so reflection reads it with a null receiver; the
        // map's keys are the subscriber classes.
        Field field = SiaEventBusIndex.class.getDeclaredField("SUBSCRIBER_INDEX");
        field.setAccessible(true);
        Map<Class<?>, ?> index = (Map<Class<?>, ?>) field.get(null);
        // Pins the count at 60, so adding or dropping a subscriber class fails here until this
        // number is updated.
        assertEquals(60, index.size());
        for (Class<?> subscriberClass : index.keySet()) {
            // Each indexed class needs a public no-argument constructor, or getConstructor throws
            // and the test fails.
            Object subscriber = subscriberClass.getConstructor().newInstance();
            // Registering and at once unregistering checks that each class is accepted as a
            // subscriber without leaving it subscribed.
            Bus.register(subscriber);
            Bus.unregister(subscriber);
        }
    }

    @Test
    public void stickyEventReachesAStickyHandlerThatRegistersLater() {
        AppIconChangedEvent event = new AppIconChangedEvent("alias");
        // Posted before any subscriber exists, so the event is kept as the sticky value for its
        // type.
        Bus.postSticky(event);
        AtomicReference<AppIconChangedEvent> received = new AtomicReference<>();
        // The index entry for HomeFragment names onAppIconChanged. Invoking that method dispatches
        // to this override, so the received event is captured.
        HomeFragment fragment = new HomeFragment() {
            @Override
            public void onAppIconChanged(AppIconChangedEvent event) {
                received.set(event);
            }
        };
        // The assertion below relies on the stored sticky event being delivered during register
        // itself.
        Bus.register(fragment);
        Bus.unregister(fragment);
        // assertSame checks that the handler got the very instance that was posted.
        assertSame(event, received.get());
    }

    @Test
    public void handlersRunOnTheThreadTheIndexNames() throws Exception {
        AtomicReference<Thread> mainHandlerThread = new AtomicReference<>();
        NetworkStatusIndicator indicator = new NetworkStatusIndicator() {
            @Override
            public void onNetworkChanged(NetworkStateChangedEvent event) {
                mainHandlerThread.set(Thread.currentThread());
            }
        };
        AtomicReference<Thread> backgroundHandlerThread = new AtomicReference<>();
        CountDownLatch backgroundDone = new CountDownLatch(1);
        ContentManager contentManager = new ContentManager() {
            @Override
            public void onResourceSetChanged(ResourceSetChangedEvent event) {
                backgroundHandlerThread.set(Thread.currentThread());
                backgroundDone.countDown();
            }
        };
        Bus.register(indicator);
        Bus.register(contentManager);
        try {
            // Posting from a new thread means main-thread delivery must be queued on the main
            // looper rather than run inline.
            Thread poster = new Thread(() -> Bus.postSticky(new NetworkStateChangedEvent()));
            poster.start();
            poster.join();
            // join has returned, yet the handler has not run, because its delivery is still
            // waiting in the main looper's queue.
            assertNull(mainHandlerThread.get());
            // Robolectric's paused main looper runs the queued delivery only when idled, and it
            // runs it on the main thread.
            shadowOf(Looper.getMainLooper()).idle();
            assertSame(Looper.getMainLooper().getThread(), mainHandlerThread.get());

            // Although posted from the test thread, this event reaches its handler on another
            // thread, so the test waits on the latch instead of reading at once.
            Bus.postSticky(new ResourceSetChangedEvent());
            // await returns false after five seconds, so a handler that is never called fails the
            // test instead of hanging it.
            assertTrue(backgroundDone.await(5, TimeUnit.SECONDS));
            assertNotSame(Looper.getMainLooper().getThread(), backgroundHandlerThread.get());
        } finally {
            // Unregistering in finally stops these subscribers from receiving events in later
            // tests, even when an assertion above fails.
            Bus.unregister(indicator);
            Bus.unregister(contentManager);
        }
    }
}
