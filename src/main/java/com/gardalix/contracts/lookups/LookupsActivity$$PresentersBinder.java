/*
 * Lets Moxy fill LookupsActivity's presenter field. getPresenterFields lists a single field
 * descriptor. Its providePresenter asks the activity's createPresenter for an instance, and its
 * bind casts that instance into target.presenter.
 */
package com.gardalix.contracts.lookups;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class LookupsActivity$$PresentersBinder extends PresenterBinder<LookupsActivity> {

    @Override
    public List<PresenterField<? super LookupsActivity>> getPresenterFields() {
        List<PresenterField<? super LookupsActivity>> presenters = new ArrayList<>(1);
        presenters.add(new LookupsPresenterField());
        return presenters;
    }

    public class LookupsPresenterField extends PresenterField<LookupsActivity> {

        public LookupsPresenterField() {
            super("presenter", null, LookupsPresenter.class);
        }

        @Override
        public void bind(LookupsActivity target, MvpPresenter presenter) {
            // The cast expects the instance from providePresenter; any other MvpPresenter type
            // throws ClassCastException here.
            target.presenter = (LookupsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(LookupsActivity delegateView) {
            return delegateView.createPresenter();
        }
    }
}
