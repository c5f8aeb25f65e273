// Stand-in for androidx.lifecycle:lifecycle-reactivestreams' LiveDataReactiveStreams (the served 2.10 is a Kotlin
// file facade that these Kotlin callers cannot reach). fromPublisher: a LiveData that subscribes to the publisher
// while it has active observers and posts each item it receives.
package androidx.lifecycle;

import androidx.arch.core.executor.ArchTaskExecutor;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import java.util.concurrent.atomic.AtomicReference;

public final class LiveDataReactiveStreams {
    private LiveDataReactiveStreams() {
    }

    public static <T> LiveData<T> fromPublisher(Publisher<T> publisher) {
        return new PublisherLiveData<>(publisher);
    }

    private static final class PublisherLiveData<T> extends LiveData<T> {
        private final Publisher<T> publisher;
        private final AtomicReference<ItemSubscriber> current = new AtomicReference<>();

        PublisherLiveData(Publisher<T> publisher) {
            this.publisher = publisher;
        }

        @Override
        protected void onActive() {
            ItemSubscriber subscriber = new ItemSubscriber();
            current.set(subscriber);
            publisher.subscribe(subscriber);
        }

        @Override
        protected void onInactive() {
            ItemSubscriber subscriber = current.getAndSet(null);
            if (subscriber != null) subscriber.cancel();
        }

        /** One subscription per active period; items from a cancelled one are dropped. */
        private final class ItemSubscriber implements Subscriber<T> {
            private final AtomicReference<Subscription> subscription = new AtomicReference<>();
            private volatile boolean cancelled;

            @Override
            public void onSubscribe(Subscription s) {
                if (cancelled || !subscription.compareAndSet(null, s)) {
                    s.cancel();
                } else {
                    s.request(Long.MAX_VALUE);
                }
            }

            @Override
            public void onNext(T item) {
                if (!cancelled) postValue(item);
            }

            @Override
            public void onError(Throwable error) {
                current.compareAndSet(this, null);
                // LiveData has no error channel: the publisher's error is raised on the main thread.
                ArchTaskExecutor.getInstance().executeOnMainThread(() -> {
                    throw new RuntimeException("LiveData does not handle errors. Errors from publishers should be handled upstream and propagated as state", error);
                });
            }

            @Override
            public void onComplete() {
                current.compareAndSet(this, null);
            }

            void cancel() {
                cancelled = true;
                Subscription s = subscription.getAndSet(null);
                if (s != null) s.cancel();
            }
        }
    }
}
