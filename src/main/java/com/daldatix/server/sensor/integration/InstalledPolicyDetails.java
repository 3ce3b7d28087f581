/*
 * Record of a policy installed on a device: its name, its checksum and the installation time as
 * read from the device's clock. The fields are set only in the constructor and may be null.
 * toString leaves out null fields, and equals and hashCode compare all three fields with null-safe
 * checks.
 */
package com.daldatix.server.sensor.integration;

import com.daldatix.time.TimeUtils;

import org.joda.time.DateTime;

public final class InstalledPolicyDetails {
    
    private String policyName;
    private String policyChecksum;
    private DateTime policyInstallationTime;
    
    public InstalledPolicyDetails(String policyName, String policyChecksum, DateTime policyInstallationTime) {
        this.policyName = policyName;
        this.policyChecksum = policyChecksum;
        this.policyInstallationTime = policyInstallationTime;
    }

    public String getPolicyName() {
        return policyName;
    }

    public String getPolicyChecksum() {
        return policyChecksum;
    }
    
    public DateTime getPolicyInstallationTime() {
        return policyInstallationTime;
    }
    
    @Override
    public String toString() {
        // Each non-null field adds a "name=value, " segment. For example, name "p1" with a null
        // checksum and null time prints "InstalledPolicyDetails [policyName=p1, ]".
        return "InstalledPolicyDetails [" + (policyName != null ? "policyName=" + policyName + ", " : "")
                + (policyChecksum != null ? "policyChecksum=" + policyChecksum + ", " : "")
                + (policyInstallationTime != null ? "policyInstallationTime (device's Clock)=" +  TimeUtils.getCalendarString(policyInstallationTime) : "") + "]";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        InstalledPolicyDetails that = (InstalledPolicyDetails) o;

        if (policyChecksum != null ? !policyChecksum.equals(that.policyChecksum) : that.policyChecksum != null)
            return false;
        if (policyInstallationTime != null ? !policyInstallationTime.equals(that.policyInstallationTime) : that.policyInstallationTime != null)
            return false;
        if (policyName != null ? !policyName.equals(that.policyName) : that.policyName != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = policyName != null ? policyName.hashCode() : 0;
        result = 31 * result + (policyChecksum != null ? policyChecksum.hashCode() : 0);
        result = 31 * result + (policyInstallationTime != null ? policyInstallationTime.hashCode() : 0);
        return result;
    }

    /**
     * String.format prints null fields as "null"; for example, "p1 with generated signature null".
     */
    public String friendlyPrint() {
        return String.format("%s with generated signature %s", getPolicyName(), getPolicyChecksum());
    }
}
