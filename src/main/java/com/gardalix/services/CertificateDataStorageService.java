/*
 * Applies record-group changes carried by an Intent to RecordGroupsRepository. A long extra
 * "delete_record_group" gives one local id to delete. Otherwise a string extra "record_groups"
 * holds JSON that JsonUtil turns into an array. Entries marked deleted are removed by local id,
 * and the rest go to updateNewRecordGroup in a single batch. The service registers with
 * ServiceHelper in onCreate and unregisters in onDestroy, and recordGroupsRepository must be set
 * before onHandleIntent runs.
 */
package com.gardalix.services;

import android.content.Intent;
import android.text.TextUtils;

import com.gardalix.data.remote.dto.certificates.response.RecordGroup;
import com.gardalix.repositories.sync.v2.list_entities.RecordGroupsRepository;
import com.gardalix.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.DisposingIntentService;
import unnamed.RecordGroupHelper;
import unnamed.ServiceHelper;

public class CertificateDataStorageService extends DisposingIntentService {

    @Inject
    RecordGroupsRepository recordGroupsRepository;

    @Override
    public void onCreate() {
        super.onCreate();
        // The repository is injected from the app's graph once the service exists.
        ServiceHelper.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ServiceHelper.unregister(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            // -1 means no delete request, so an id of -1 can never be deleted through this extra.
            long recordGroupId = intent.getLongExtra("delete_record_group", -1L);

            // A delete request takes precedence: when both extras are present, "record_groups" is
            // ignored.
            if (recordGroupId != -1L) {
                recordGroupId = intent.getLongExtra("delete_record_group", -1L);
                recordGroupsRepository.deleteByLocalId(recordGroupId);
            } else if (intent.getStringExtra("record_groups") != null) {
                String recordGroups = intent.getStringExtra("record_groups");

                if (!TextUtils.isEmpty(recordGroups)) {
                    RecordGroup[] parsedRecordGroups = JsonUtil.parseRecordGroups(recordGroups);

                    // A null or empty parse result leaves the repository untouched.
                    if (parsedRecordGroups != null && parsedRecordGroups.length > 0) {

                        List<RecordGroup> syncedRecordGroups = null;

                        for (RecordGroup parsedRecordGroup : parsedRecordGroups) {

                            if (RecordGroupHelper.isDeleted(parsedRecordGroup)) {
                                // A deleted group with no local id is skipped, because deletion
                                // here works only by local id.
                                if (parsedRecordGroup.getLocalId() != null) {
                                    recordGroupsRepository.deleteByLocalId(parsedRecordGroup.getLocalId());
                                }
                            } else {
                                // The list is created lazily, so input made only of deletions
                                // never calls updateNewRecordGroup. For example, [deleted id 5, A,
                                // B] triggers deleteByLocalId(5) followed by a single
                                // updateNewRecordGroup([A, B]).
                                if (syncedRecordGroups == null) {
                                    syncedRecordGroups = new ArrayList<>();
                                }

                                if (!RecordGroupHelper.isDeleted(parsedRecordGroup)) {
                                    syncedRecordGroups.add(parsedRecordGroup);
                                }
                            }
                        }

                        if (syncedRecordGroups != null && !syncedRecordGroups.isEmpty()) {
                            // Passing new RecordGroup[0] lets toArray allocate an array sized to
                            // the list.
                            recordGroupsRepository.updateNewRecordGroup(syncedRecordGroups.toArray(new RecordGroup[0]));
                        }


                    }
                }
            }
        }
    }
}
