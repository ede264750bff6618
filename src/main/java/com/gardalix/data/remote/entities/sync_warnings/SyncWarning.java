/*
 * Mutable holder for one sync warning, grouping certificate warnings, structured warning messages
 * and free-text messages under a numeric id. Each setter returns the same instance, so calls
 * chain, as in new SyncWarning().setId(5).setOtherMessages(list). The equals and hashCode methods
 * use the same four fields, which keeps equal objects hashing alike.
 */
package com.gardalix.data.remote.entities.sync_warnings;

import java.util.List;
import java.util.Objects;

public class SyncWarning {
    private List<CertificateWarningMessage> certificateWarningMessages;
    private long id;
    private List<String> otherMessages;
    private List<WarningMessages> warningMessages;

    /**
     * The instanceof test lets a subclass instance compare equal. Objects.equals treats two null
     * lists as equal, and List.equals compares element by element in order, so [a, b] and [b, a]
     * differ.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof SyncWarning)) {
            return false;
        }

        SyncWarning syncWarning = (SyncWarning) obj;

        return id == syncWarning.id &&
               Objects.equals(certificateWarningMessages, syncWarning.certificateWarningMessages) &&
               Objects.equals(warningMessages, syncWarning.warningMessages) &&
               Objects.equals(otherMessages, syncWarning.otherMessages);
    }

    public List<CertificateWarningMessage> getCertificateWarningMessages() {
        return certificateWarningMessages;
    }

    public long getId() {
        return id;
    }

    public List<String> getOtherMessages() {
        return otherMessages;
    }

    public List<WarningMessages> getWarningMessages() {
        return warningMessages;
    }

    @Override
    public int hashCode() {
        // A list held by reference that is changed after the object goes into a HashSet or HashMap
        // key changes this hash and strands the entry.
        return Objects.hash(id, certificateWarningMessages, warningMessages, otherMessages);
    }

    public SyncWarning setCertificateWarningMessages(List<CertificateWarningMessage> certificateWarningMessages) {
        // Stores the caller's list reference itself, so later changes the caller makes to that
        // list show through this object and its equals and hashCode.
        this.certificateWarningMessages = certificateWarningMessages;
        return this;
    }

    public SyncWarning setId(long id) {
        this.id = id;
        return this;
    }

    public SyncWarning setOtherMessages(List<String> otherMessages) {
        this.otherMessages = otherMessages;
        return this;
    }

    public SyncWarning setWarningMessages(List<WarningMessages> warningMessages) {
        this.warningMessages = warningMessages;
        return this;
    }
}
