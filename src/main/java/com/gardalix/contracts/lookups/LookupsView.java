/*
 * Moxy view contract through which a presenter drives the lookups screen: list contents,
 * single-item updates, progress, empty state, the save button and search clearing.
 */
package com.gardalix.contracts.lookups;

import com.gardalix.data.remote.dto.records_lookups.RecordLookup;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Every method is queued under AddToEndSingleStrategy, which keeps only the newest call per
 * method.
 */
@StateStrategyType(AddToEndSingleStrategy.class)
interface LookupsView extends MvpView {
    void clearSearchView();

    void updateList(RecordLookup lookup);

    void needChooseParent();

    void showProgress();

    void setRecordLookups(List<RecordLookup> recordLookups);

    void hideProgress();

    void showEmptyState();

    void hideEmptyState();

    void showBtnSave();

    void hideBtnSave();
}
