/*
 * Shows a searchable list of record lookups and returns the user's pick to the caller as a
 * parcelable list under the "lookups" extra. onCreate reads the system id, choice type, parent
 * lookups and already picked lookups from the intent, builds the adapter, then asks
 * LookupsPresenter to load; the presenter answers through the LookupsView methods. Typing reloads
 * the list, the add button creates a lookup named after the search text, and selection callbacks
 * keep selectedLookups in step with the adapter and the options menu. A chosen lookup, or in
 * single selection a newly created one, is returned at once; in multi selection the save item
 * returns the whole set.
 */
package com.gardalix.contracts.lookups;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gardalix.R;
import com.gardalix.data.remote.dto.records_lookups.RecordLookup;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import unnamed.ActivityLookupsBinding;
import unnamed.BaseActivity;
import unnamed.CollectionUtils;
import unnamed.DividerDecoration;
import unnamed.LookupsAdapter;
import unnamed.ParentLookupsAdapter;
import javax.inject.Inject;
import javax.inject.Provider;
import unnamed.SelectableAdapter;
import unnamed.SelectableItem;

public class LookupsActivity extends BaseActivity implements LookupsView {

    /**
     * Intent extra holding a ChoiceType ordinal: SINGLE_SELECTION's ordinal picks single
     * selection, any other value but -1 picks multi selection, and absence leaves choiceType null.
     */
    public static final String CHOICE_TYPE = "choice_type";
    /**
     * Long extra with the system id passed to every load and create; -1 or absence leaves systemId
     * null, and onCreate then skips the first load.
     */
    public static final String DATA_LIST_DEFAULT_ID = "data_list_default_system_id";
    /**
     * Parcelable list of parent lookups; single selection uses only the first, multi selection
     * uses all of them and shows them in parentsList.
     */
    public static final String PARENT_LOOKUPS = "parent_lookups";
    /**
     * Parcelable list of lookups already picked by the caller, which seeds selectedLookups.
     */
    public static final String SELECTED_LOOKUPS = "selected_lookup";
    public static final String LOOKUPS_NAME = "lookups_name";
    /**
     * Key under which returnLookups puts the result list.
     */
    private static final String RECORD_LOOKUPS_EXTRA = "lookups";
    /**
     * Used only by createPresenter when the binder asks for a presenter.
     */
    @Inject
    Provider<LookupsPresenter> presenterFactory;
    /**
     * Set by LookupsActivity$$PresentersBinder.bind with the instance returned by createPresenter.
     */
    @InjectPresenter
    LookupsPresenter presenter;
    private ActivityLookupsBinding binding;
    private LookupsAdapter adapter;
    /**
     * The current picks and what save returns; may be null until the intent, a selection or
     * buildSelectableItems creates it.
     */
    private ArrayList<RecordLookup> selectedLookups;
    /**
     * The adapter's listener, told through setSelectionEmpty whether selectedLookups is empty.
     */
    private LookupsAdapter.SelectionStateListener selectionListener;
    private SelectableAdapter.ChoiceType choiceType;
    private Long systemId;
    // id of a just created lookup, selected once it shows up in the list
    private Long pendingLocalId;
    /**
     * Parent given to new lookups: the first parent in single selection, or the one tapped in
     * parentsList in multi selection; null means none chosen.
     */
    private Long parentId;
    /**
     * Position where the last created lookup was found; it keeps its value across loads, so later
     * loads scroll to it and single selection marks that position.
     */
    private Integer selectedIndex;
    /**
     * Local ids of all parent lookups, or null when none were passed; a parent without a local id
     * leaves 0 in its slot.
     */
    private long[] parentIds;
    private final TextWatcher searchWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (editable != null) {
                String query = editable.toString();
                // The search icon shows only while the box is empty, and the clear button only
                // while it is not.
                binding.searchBar.searchIcon.setVisibility(query.isEmpty() ? View.VISIBLE : View.GONE);
                setClearButtonVisible(TextUtils.isEmpty(query));
                // The query is trimmed, so "  ab " and "ab" fetch the same rows; every edit starts
                // a new load.
                presenter.loadLookups(systemId, parentIds, query.trim());
            }
        }
    };
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        // Any scroll state change, including the start of a drag, hides the keyboard.
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            hideKeyboard();
        }
    };

    @ProvidePresenter
    LookupsPresenter createPresenter() {
        return presenterFactory.get();
    }

    @Override
    public void clearSearchView() {
        // Setting the text fires searchWatcher, which reloads with an empty query.
        binding.searchBar.searchInput.setText("");
    }

    /**
     * Takes whether the query is empty, not whether the button should show: true hides the button.
     */
    private void setClearButtonVisible(boolean isEmpty) {
        binding.searchBar.clearButton.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    private void returnSingleLookup(RecordLookup lookup) {
        ArrayList<RecordLookup> list = new ArrayList<>();
        list.add(lookup);
        returnLookups(list);
    }

    @Override
    public void updateList(RecordLookup lookup) {
        // Keeping the id lets buildSelectableItems mark the new row once the reload brings it.
        if (lookup != null) {
            pendingLocalId = lookup.getLocalId();
        }
        // Single selection returns the new lookup right away; a null lookup or multi selection
        // reloads instead, with the untrimmed search text.
        if (lookup != null
                && choiceType != null
                && choiceType.equals(SelectableAdapter.ChoiceType.SINGLE_SELECTION)) {
            returnSingleLookup(lookup);
        } else {
            presenter.loadLookups(systemId, parentIds, binding.searchBar.searchInput.getText().toString());
        }
        hideKeyboard();
    }

    @Override
    public void needChooseParent() {
        Toast.makeText(this, R.string.lookups_need_to_choose_parent, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showProgress() {
        binding.progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setRecordLookups(List<RecordLookup> lookups) {
        // A null list leaves the adapter unchanged.
        if (lookups != null) {
            List<SelectableItem<RecordLookup>> selectableLookups = buildSelectableItems(lookups, selectedLookups);
            adapter.setItems(selectableLookups);
            // Scrolls to where the last created lookup was found.
            if (selectedIndex != null) {
                binding.lookupsList.scrollToPosition(selectedIndex);
            }
        }
    }

    @Override
    public void hideProgress() {
        binding.progressView.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyState() {
        binding.emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmptyState() {
        binding.emptyView.setVisibility(View.GONE);
    }

    @Override
    public void showBtnSave() {
        binding.addButton.setVisibility(View.VISIBLE);
        if (choiceType.equals(SelectableAdapter.ChoiceType.MULTI_SELECTION))
            binding.parentsList.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideBtnSave() {
        binding.addButton.setVisibility(View.GONE);
        if (choiceType.equals(SelectableAdapter.ChoiceType.MULTI_SELECTION))
            binding.parentsList.setVisibility(View.GONE);

    }

    /**
     * Sends the untrimmed search text as the new lookup's name, with the currently chosen parent.
     */
    private void onAddClicked(View view) {
        hideKeyboard();
        presenter.createLookup(binding.searchBar.searchInput.getText().toString(), systemId, parentId, parentIds, choiceType);
    }

    private void onClearClicked(View view) {
        binding.searchBar.searchInput.setText("");
    }

    /**
     * Callback for ParentLookupsAdapter; the id is used by the next createLookup.
     */
    private void setParentId(Long id) {
        this.parentId = id;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLookupsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.addButton.setOnClickListener(this::onAddClicked);
        binding.searchBar.clearButton.setOnClickListener(this::onClearClicked);

        if (getIntent() != null) {
            // -1 marks a missing value, so a real id of -1 counts as absent.
            if (getIntent().getLongExtra(DATA_LIST_DEFAULT_ID, -1) != -1) {
                this.systemId = getIntent().getLongExtra(DATA_LIST_DEFAULT_ID, -1);
            }
            if (getIntent().getIntExtra(CHOICE_TYPE, -1) != -1) {
                int type = getIntent().getIntExtra(CHOICE_TYPE, -1);
                if (type == SelectableAdapter.ChoiceType.SINGLE_SELECTION.ordinal())
                    this.choiceType = SelectableAdapter.ChoiceType.SINGLE_SELECTION;
                else this.choiceType = SelectableAdapter.ChoiceType.MULTI_SELECTION;
            }
            // Parents are read after the choice type, because it decides whether one parent or all
            // of them are used.
            if (getIntent().getParcelableArrayListExtra(PARENT_LOOKUPS) != null) {
                List<RecordLookup> parents = getIntent().getParcelableArrayListExtra(PARENT_LOOKUPS);
                if (parents != null && !parents.isEmpty()) {
                    // Only the first parent counts, and parentId is fixed to it, so the user never
                    // has to pick one.
                    if (choiceType == SelectableAdapter.ChoiceType.SINGLE_SELECTION) {
                        RecordLookup reco = parents.get(0);
                        if (reco != null) {
                            parentId = reco.getLocalId();
                            parentIds = new long[1];
                            // A first parent without a local id leaves parentId null and parentIds
                            // as {0}.
                            if (parentId != null)
                                parentIds[0] = parentId;
                        }
                    } else {
                        // Every parent's id goes into the load filter, but parentId stays null
                        // until one is tapped, so a create before that asks the user to choose a
                        // parent.
                        parentIds = new long[parents.size()];
                        for (int i = 0; i < parents.size(); i++) {
                            RecordLookup tem = parents.get(i);
                            if (tem != null && tem.getLocalId() != null)
                                parentIds[i] = tem.getLocalId();
                        }
                        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                        binding.parentsList.setLayoutManager(layoutManager);
                        ParentLookupsAdapter parentAdapter = new ParentLookupsAdapter(this::setParentId);
                        if (!parents.isEmpty())
                            binding.parentsList.setVisibility(View.VISIBLE);
                        parentAdapter.setItems(parents);
                        binding.parentsList.setAdapter(parentAdapter);
                    }
                }
            }
            // Read whether or not parents were passed; null when the extra is absent.
            selectedLookups = getIntent().getParcelableArrayListExtra(SELECTED_LOOKUPS);
        }
        binding.searchBar.searchInput.setHint(R.string.lookups_search_hint);
        binding.searchBar.searchInput.setClickable(true);
        binding.lookupsList.addOnScrollListener(scrollListener);
        binding.searchBar.searchInput.setFocusableInTouchMode(true);
        binding.searchBar.searchInput.setFocusable(true);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().show();
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_nav);
            if (getIntent() != null && getIntent().getStringExtra(LOOKUPS_NAME) != null) {
                String lookupsObjectName = getIntent().getStringExtra(LOOKUPS_NAME);
                if (!TextUtils.isEmpty(lookupsObjectName)) {
                    if (getSupportActionBar() != null)
                        getSupportActionBar().setTitle(lookupsObjectName);
                }
            }
        }

        // Built after the intent is read because the adapter needs choiceType, which may still be
        // null.
        adapter = new LookupsAdapter(choiceType);
        selectionListener = adapter.getSelectionStateListener();
        binding.lookupsList.setHasFixedSize(true);
        binding.lookupsList.addItemDecoration(new DividerDecoration());
        binding.lookupsList.setLayoutManager(new LinearLayoutManager(this));
        binding.lookupsList.setAdapter(adapter);
        // Marks the adapter non-empty before the first load, so its state matches the picks from
        // the intent.
        if (selectedLookups != null && !selectedLookups.isEmpty())
            selectionListener.setSelectionEmpty(false);
        // The search watcher is attached after this first load, so only later edits trigger
        // reloads.
        if (systemId != null)
            presenter.loadLookups(systemId, parentIds, binding.searchBar.searchInput.getText().toString().trim());

        binding.searchBar.searchInput.addTextChangedListener(searchWatcher);

        adapter.setOnLookupClickListener(new LookupsAdapter.OnLookupClickListener() {
            @Override
            public void onLookupChosen(RecordLookup lookup) {
                ArrayList<RecordLookup> list = new ArrayList<>();
                list.add(lookup);
                returnLookups(list);
            }

            @Override
            public void onDeleteClicked(RecordLookup lookup) {
                // A deleted lookup is no longer among the picked ones; the reload after the delete
                // updates the menu.
                if (selectedLookups != null && lookup.getLocalId() != null) {
                    CollectionUtils.removeIf(selectedLookups, selected -> lookup.getLocalId().equals(selected.getLocalId()));
                }
                presenter.deleteLookup(lookup);
            }
        });

        adapter.setOnSelectionChangedListener(new SelectableAdapter.OnSelectionChangedListener<RecordLookup>() {
            @Override
            public void onItemSelected(SelectableItem<RecordLookup> selectableObject) {
                hideKeyboard();
                if (selectedLookups == null) {
                    selectedLookups = new ArrayList<>();
                }
                selectedLookups.add(selectableObject.getItem());
                // Only the change from empty to one pick needs the menu rebuilt, since
                // onCreateOptionsMenu depends on emptiness alone.
                if (selectedLookups.size() == 1) {
                    selectionListener.setSelectionEmpty(false);
                    invalidateOptionsMenu();
                }
            }

            @Override
            public void onItemDeselected(SelectableItem<RecordLookup> selectableObject) {
                hideKeyboard();
                if (!CollectionUtils.isEmpty(selectedLookups)) {
                    // Removes by local id, so every pick with that id is dropped, and a row
                    // without a local id removes nothing.
                    CollectionUtils.removeIf(selectedLookups, lookup -> matchesLookup(selectableObject, lookup));
                    if (selectedLookups.isEmpty()) {
                        selectionListener.setSelectionEmpty(true);
                        invalidateOptionsMenu();
                    }
                }
            }

            private boolean matchesLookup(SelectableItem<RecordLookup> selectableObject, RecordLookup lookup) {
                return selectableObject != null
                        && selectableObject.getItem() != null
                        && selectableObject.getItem().getLocalId() != null
                        && selectableObject.getItem().getLocalId().equals(lookup.getLocalId());
            }

            @Override
            public void onSelectionCleared() {
                // Does nothing when already empty, so the menu is not rebuilt needlessly.
                if (selectedLookups != null && !selectedLookups.isEmpty()) {
                    selectedLookups.clear();
                    selectionListener.setSelectionEmpty(true);
                    invalidateOptionsMenu();
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        if (choiceType != null
                && choiceType.equals(SelectableAdapter.ChoiceType.SINGLE_SELECTION)) {
            MenuItem selectAllItem = menu.findItem(R.id.selectAll);
            MenuItem reset = menu.findItem(R.id.reset);
            MenuItem done = menu.findItem(R.id.save);
            if (selectAllItem != null)
                selectAllItem.setVisible(false);
            if (reset != null)
                reset.setVisible(false);
            if (done != null)
                done.setVisible(false);
        }
        return ((selectedLookups != null && !selectedLookups.isEmpty())
                ? true : false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        adapter.setOnLookupClickListener(null);
        adapter.setOnSelectionChangedListener(null);
        binding.searchBar.searchInput.removeTextChangedListener(searchWatcher);
        binding.lookupsList.removeOnScrollListener(scrollListener);
        binding.addButton.setOnClickListener(null);
        binding.searchBar.clearButton.setOnClickListener(null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Finishing without setResult gives the caller RESULT_CANCELED.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else if (item.getItemId() == R.id.save) {
            // Returns selectedLookups as it stands, which may be null.
            returnLookups(selectedLookups);
        } else if (item.getItemId() == R.id.reset) {
            // Clears the picks and rebuilds the rows from the adapter's own items, so every row
            // shows unselected.
            if (!CollectionUtils.isEmpty(selectedLookups)) {
                selectedLookups.clear();
                selectionListener.setSelectionEmpty(true);
                setRecordLookups(SelectableItem.unwrap(adapter.getItems()));
                invalidateOptionsMenu();
            }
        } else if (item.getItemId() == R.id.selectAll) {
            // Acts only when something is already picked; it then makes every loaded item a pick
            // and rebuilds the rows, though rows without a local id stay unmarked.
            if (!CollectionUtils.isEmpty(selectedLookups)) {
                selectedLookups.clear();
                selectionListener.setSelectionEmpty(false);
                List<RecordLookup> items = SelectableItem.unwrap(adapter.getItems());
                selectedLookups = new ArrayList<>(items);
                setRecordLookups(items);
                invalidateOptionsMenu();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Every RESULT_OK return passes through here: the list goes under RECORD_LOOKUPS_EXTRA and the
     * activity closes.
     */
    private void returnLookups(ArrayList<RecordLookup> lookups) {
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(RECORD_LOOKUPS_EXTRA, lookups));
        finish();
    }

    /**
     * Wraps the lookups in {@link SelectableItem}s and marks the selected ones
     * so the list can show them.
     */
    private List<SelectableItem<RecordLookup>> buildSelectableItems(List<RecordLookup> newLookups,
            List<RecordLookup> selectLookups) {
        List<SelectableItem<RecordLookup>> items = new ArrayList<>();
        boolean selectFirstOnly = false;
        RecordLookup pojo = null;
        for (int j = 0; j < newLookups.size(); j++) {
            RecordLookup newRecord = newLookups.get(j);
            if (newRecord != null) {
                SelectableItem<RecordLookup> item = new SelectableItem<>(newRecord);
                // A created lookup waiting to appear overrides the usual rules: its row is marked,
                // its index remembered and the id cleared, so it is matched only once.
                if (pendingLocalId != null) {
                    if (selectedLookups == null) {
                        selectedLookups = new ArrayList<>();
                    }
                    if (newRecord.getLocalId() != null
                            && newRecord.getLocalId().equals(pendingLocalId)) {
                        item.setSelected(true);
                        // In single selection it becomes the sole pick below; in multi selection
                        // it joins the other picks.
                        if (choiceType == SelectableAdapter.ChoiceType.SINGLE_SELECTION) {
                            pojo = item.getItem();
                        } else {
                            selectedLookups.add(item.getItem());
                        }
                        items.add(item);
                        pendingLocalId = null;
                        selectedIndex = j;
                        // Skips the checks below so this row is added exactly once.
                        continue;
                    }
                }
                // Single selection marks at most one row, and a remembered selectedIndex takes
                // precedence over selectLookups; for example, with selectedIndex 2 only the third
                // row is marked, and otherwise the first row whose local id is in selectLookups
                // wins.
                if (choiceType == SelectableAdapter.ChoiceType.SINGLE_SELECTION) {
                    if (selectedIndex != null && !selectFirstOnly) {
                        if (j == selectedIndex) {
                            item.setSelected(true);
                            pojo = item.getItem();
                            selectFirstOnly = true;
                        }
                    } else if (!selectFirstOnly && selectLookups != null && !selectLookups.isEmpty()) {
                        for (RecordLookup select : selectLookups) {
                            if (select != null && item.getItem() != null && select.getLocalId() != null
                                    && select.getLocalId().equals(item.getItem().getLocalId())) {
                                item.setSelected(true);
                                pojo = item.getItem();
                                selectFirstOnly = true;
                                break;
                            }
                        }
                    }
                } else if (choiceType == SelectableAdapter.ChoiceType.MULTI_SELECTION) {
                    if (selectLookups != null && !selectLookups.isEmpty()) {
                        for (RecordLookup select : selectLookups) {
                            if (select != null && item.getItem() != null && select.getLocalId() != null
                                    && select.getLocalId().equals(item.getItem().getLocalId())) {
                                item.setSelected(true);
                                break;
                            }
                        }
                    }
                }
                items.add(item);
            }
        }
        // The picks may have changed, so the menu is rebuilt on every build.
        invalidateOptionsMenu();
        // In single selection the marked row replaces the whole selection, leaving selectedLookups
        // with exactly that item.
        if (pojo != null) {
            if (selectedLookups == null) {
                selectedLookups = new ArrayList<>();
            }
            selectedLookups.clear();
            selectedLookups.add(pojo);
        }
        // Syncs the adapter with the final selection state.
        selectionListener.setSelectionEmpty(selectedLookups == null
                || selectedLookups.isEmpty());
        return items;
    }
}
