/*
 * Turns a list of value pairs into a Flowable that emits one Triple of progress, mapped value and
 * second value per pair, and completes when the stack reports empty. create builds the instance
 * through the factory. It then defers a Flowable that registers a listener on the shared
 * ListenableStack. Each emitted item pops the stack, and later downstream requests ask the stack
 * for its next pair.
 */
package com.gardalix.util.stack_observable;

import java.util.Collections;
import java.util.List;
import java.util.Stack;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import kotlin.Triple;
import kotlin.jvm.functions.Function2;
import unnamed.ListenableStack;
import unnamed.ObservableStackFactory;
import unnamed.PairValue;

public class ObservableStack<V, S> {

    public interface PopHandler {
        void handlePop();
    }

    private int initSize;
    private final PopHandler popHandler;
    private Flowable<Triple<Integer, V, S>> flowable;
    private final ListenableStack<PairValue<V, S>> requestsStack;

    protected ObservableStack(List<PairValue<V, S>> requests) {
        Stack<PairValue<V, S>> requestsCopy = new Stack<>();

        if (requests.size() > 0) {
            // Reverses the caller's list in place, then pushes it, so the first original element
            // ends on top: [a, b, c] becomes [c, b, a] and a sits on top.
            Collections.reverse(requests);

            for (PairValue<V, S> request : requests)
                requestsCopy.push(request);
        }

        requestsStack = new ListenableStack<>(requestsCopy);
        // Handed to propsListener with each item, so the consumer can pop the stack itself.
        popHandler = requestsStack::pop;
        initSize = requestsCopy.size();
    }

    public static <V, S> ObservableStack<V, S> create(List<PairValue<V, S>> requests, ObservableStackFactory<V, S> mapper, Function2<V, PopHandler, V> propsListener) {
        final ObservableStack<V, S> this_ = mapper.create(requests);

        this_.flowable = Flowable.defer(() -> {
            ListenableStack<PairValue<V, S>> requestsStack = this_.requestsStack;

            return Flowable.<Triple<Integer, V, S>>create(emitter -> {
                requestsStack.setListener(new ListenableStack.Listener<PairValue<V, S>>() {
                    @Override
                    public void onPopped(PairValue<V, S> _request) {}

                    @Override
                    public void onNext(final PairValue<V, S> request) {
                        final int progress = getProgress(this_);
                        final V props = propsListener.invoke(request.getFirst(), getPopHandler(this_));

                        emitter.onNext(new Triple<>(progress, props, request.getSecond()));
                    }

                    @Override
                    public void onEmpty() {
                        emitter.onComplete();
                    }
                });

                requestsStack.notifyNext();
            }, BackpressureStrategy.BUFFER).doOnNext(next -> {
                this_.pop();
            }).doOnRequest(requested -> {
                // Notifies only once the stack is below its starting size, that is after a pop;
                // the first pair is triggered by the notifyNext call inside the create lambda
                // instead.
                if (requestsStack.size() < this_.initSize)
                    requestsStack.notifyNext();
            });
        });

        return this_;
    }

    private int calculateProgress() {
        int imagesLeft = initSize + 1;
        // Example: with initSize 4 and 3 pairs left, sentRequests is 4 - 3 + 2 = 3 and progress is
        // 300 / 5 = 60.
        int sentRequests = imagesLeft - requestsStack.size() + 1;

        if (initSize == 0 || sentRequests == 0)
            return 0;

        return (sentRequests * 100) / (initSize + 1);
    }

    public Flowable<Triple<Integer, V, S>> getFlowable() {
        return flowable;
    }

    protected void pop() {
        requestsStack.pop();
    }

    public void updateStackSize() {
        // Resets the baseline to the current size; later requests then wait for another pop before
        // notifying, and progress is computed from the new size.
        this.initSize = requestsStack.size();
    }

    static PopHandler getPopHandler(ObservableStack _this) {
        return _this.popHandler;
    }

    static int getProgress(ObservableStack _this) {
        return _this.calculateProgress();
    }
}
