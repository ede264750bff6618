/*
 * Drives LookupsView from RecordLookupsRepository: loading a filtered list, counting records that
 * match the search text, creating lookups and marking them for deletion. A load shows progress,
 * pushes the rows and then the empty state, and for a non-empty query starts a count whose result
 * toggles the add button. Create and delete report back through updateList, which makes the view
 * return or reload. Every subscription goes into the base composite disposable, and errors are
 * only logged through Analytics.
 */
package com.gardalix.contracts.lookups;

import android.text.TextUtils;

import com.gardalix.contracts.base.mvp.presenter.BaseMvpPresenter;
import com.gardalix.data.remote.dto.records_lookups.RecordLookup;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import java.util.List;

import org.reactivestreams.Publisher;

import moxy.InjectViewState;

import unnamed.Analytics;
import unnamed.RecordLookupsRepository;
import unnamed.SchedulerProvider;
import unnamed.SelectableAdapter;

@InjectViewState
public class LookupsPresenter extends BaseMvpPresenter<LookupsView> {

    private final RecordLookupsRepository repository;
    private final Analytics errorHandler;

    LookupsPresenter(RecordLookupsRepository repository, SchedulerProvider schedulerProvider,
            Analytics errorHandler) {
        super(schedulerProvider);
        this.repository = repository;
        this.errorHandler = errorHandler;
    }

    /**
     * defer builds the repository stream only on subscribe, and firstOrError keeps the first list,
     * failing if the stream completes without one. doOnSubscribe and doFinally pair showProgress
     * with hideProgress on success, error or disposal, and updateEmptyState runs after the success
     * consumer has pushed the rows.
     */
    public void loadLookups(long defaultSystemId, long[] parentIds, String query) {
        getCompositeDisposable().add(Flowable
                .defer(() -> fetchLookups(parentIds, defaultSystemId, query))
                .firstOrError()
                .compose(singleSchedulers())
                .doOnSubscribe(this::onLoadStarted)
                .doFinally(this::onLoadFinished)
                .doAfterSuccess(this::updateEmptyState)
                .subscribe(
                        records -> onLoadSucceeded(query, defaultSystemId, parentIds, records),
                        throwable -> errorHandler.logError(throwable)
                ));
    }

    /**
     * Only the first Boolean from the repository counts; false changes nothing on screen.
     */
    public void deleteLookup(RecordLookup lookup) {
        getCompositeDisposable().add(Observable.defer(() -> markAsDeleted(lookup))
                .firstOrError()
                .compose(singleSchedulers())
                .subscribe(
                        this::onDeleteResult,
                        throwable -> errorHandler.logError(throwable)
                ));
    }

    /**
     * In multi selection with parents present but none chosen, the user is asked for a parent
     * instead. For example, parentIds {5, 7} with parentId null gives needChooseParent, while
     * parentId 5 or no parents creates the lookup.
     */
    public void createLookup(String recordName, long systemId,
            Long parentId, long[] parentIds, SelectableAdapter.ChoiceType choiceType) {
        if ((parentId == null)
                && (parentIds != null && parentIds.length > 0)
                && (choiceType.equals(SelectableAdapter.ChoiceType.MULTI_SELECTION))) {
            getViewState().needChooseParent();
        } else {
            getCompositeDisposable().add(repository
                    .createRecordLookup(recordName, systemId, parentId)
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(this::onLookupCreated, throwable -> errorHandler.logError(throwable)));
        }

    }

    /**
     * Clearing the search makes the view reload through its text watcher; updateList then returns
     * the lookup or reloads again.
     */
    private void onLookupCreated(RecordLookup lookup) throws Exception {
        getViewState().clearSearchView();
        getViewState().updateList(lookup);
    }

    /**
     * A count of 0 means no record matches the typed text, so the add button is offered; any other
     * count hides it, and null is ignored.
     */
    private void onRecordCountLoaded(Integer integer) throws Exception {
        if (integer != null) {
            if (integer.equals(0)) {
                getViewState().showBtnSave();
            } else {
                getViewState().hideBtnSave();
            }
        }
    }

    private void onLoadStarted(Disposable disposable) throws Exception {
        getViewState().showProgress();
    }

    private void onLoadFinished() throws Exception {
        getViewState().hideProgress();
    }

    /**
     * Without parents the load is moved to the io scheduler; the parent-filtered load is returned
     * as the repository gives it.
     */
    private Publisher<List<RecordLookup>> fetchLookups(long[] parentIds, long defaultSystemId, String query) throws Exception {
        if (parentIds == null)
            return repository.loadByDataListDefaultId(defaultSystemId, query)
                    .subscribeOn(getSchedulerProvider().io());
        return repository.loadByDataListDefaultIdAndParentId(defaultSystemId, parentIds, query);
    }

    private void updateEmptyState(List<RecordLookup> records) throws Exception {
        if (records.isEmpty()) {
            getViewState().showEmptyState();
        } else {
            getViewState().hideEmptyState();
        }
    }

    private void onDeleteResult(Boolean deleted) throws Exception {
        if (deleted) {
            getViewState().updateList(null);
        }
    }

    /**
     * Sets the flag on the passed object itself before handing it to the repository.
     */
    private ObservableSource<Boolean> markAsDeleted(RecordLookup lookup) throws Exception {
        lookup.setNeedToDelete(true);
        return repository.markAsDelete(lookup);
    }

    /**
     * An empty query needs no count and hides the add button; otherwise the count, which arrives
     * asynchronously, decides it.
     */
    private void onLoadSucceeded(String query, long defaultSystemId,
            long[] parentIds, List<RecordLookup> records) throws Exception {
        if (!TextUtils.isEmpty(query)) {
            loadRecordCount(defaultSystemId, parentIds, query);
        } else {
            getViewState().hideBtnSave();
        }
        getViewState().setRecordLookups(records);
    }

    /**
     * Every count the stream emits sets the add button's visibility again.
     */
    private void loadRecordCount(long defaultSystemId, long[] parentIds, String query) {
        getCompositeDisposable().add(repository
                .loadCountRecordsByText(defaultSystemId, parentIds, query)
                .compose(flowableSchedulers())
                .subscribe(this::onRecordCountLoaded, throwable -> errorHandler.logError(throwable)));
    }
}
