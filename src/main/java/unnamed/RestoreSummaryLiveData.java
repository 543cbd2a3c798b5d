package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

/**
 * What a chosen backup holds, gathered from the fetches the cloud restore starts for it: the apps,
 * and optionally the backup stats, the contacts backup info and the Google One backup info. While
 * it is observed it observes its sources (which start fetching then); its value is set once every
 * given source has delivered, and again whenever one delivers anew.
 */
public final class RestoreSummaryLiveData<T extends DeviceBackupInfo> extends MutableLiveData<T> {
    public GuavaImmutableList availableApps;
    public GuavaImmutableList unavailableApps;
    public GuavaImmutableList backupStats;
    public AccountSelection accountSelection;
    public G1BackupInfo g1BackupInfo;

    private final LiveData appsSource;
    private final LiveData statsSource;
    private final LiveData contactsSource;
    private final LiveData g1Source;
    private final List<LiveData> sources = new ArrayList<>();
    private final List<Observer> observers = new ArrayList<>();

    /** Apps only: the summary carries no stats, contacts or Google One info. */
    public RestoreSummaryLiveData(LiveData appsSource) {
        this(appsSource, null, null, null);
    }

    /** The Google One source may be null; the summary then carries empty Google One info. */
    public RestoreSummaryLiveData(LiveData appsSource, LiveData statsSource, LiveData contactsSource, LiveData g1Source) {
        this.appsSource = appsSource;
        this.statsSource = statsSource;
        this.contactsSource = contactsSource;
        this.g1Source = g1Source;
        // ResultConsumer cases 3 to 6 store one source's value each and call update().
        addSource(appsSource, 3);
        addSource(statsSource, 4);
        addSource(contactsSource, 5);
        addSource(g1Source, 6);
    }

    private void addSource(LiveData source, int caseId) {
        if (source == null) {
            return;
        }
        ResultConsumer consumer = new ResultConsumer(this, caseId);
        sources.add(source);
        observers.add(consumer);
    }

    @Override
    protected void onActive() {
        for (int i = 0; i < sources.size(); i++) {
            sources.get(i).observeForever(observers.get(i));
        }
    }

    @Override
    protected void onInactive() {
        for (int i = 0; i < sources.size(); i++) {
            sources.get(i).removeObserver(observers.get(i));
        }
    }

    /** Sets the summary once every given source has delivered. */
    @SuppressWarnings("unchecked")
    public final void update() {
        if (availableApps == null
                || (statsSource != null && backupStats == null)
                || (contactsSource != null && accountSelection == null)
                || (g1Source != null && g1BackupInfo == null)) {
            return;
        }
        G1BackupInfo g1 = g1BackupInfo != null ? g1BackupInfo : G1BackupInfo.EMPTY;
        GuavaImmutableList unavailable = unavailableApps != null ? unavailableApps : RegularImmutableList.a;
        setValue((T) new DeviceBackupInfo(availableApps, unavailable, backupStats, accountSelection, g1));
    }
}
