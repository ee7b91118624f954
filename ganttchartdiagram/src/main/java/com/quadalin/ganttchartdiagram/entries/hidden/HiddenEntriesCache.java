package com.quadalin.ganttchartdiagram.entries.hidden;

import com.quadalin.annotation.InternalApi;
import com.quadalin.ganttchartdiagram.GanttChart;
import com.quadalin.ganttchartdiagram.GanttChartSaveLoadManager;
import com.quadalin.ganttchartdiagram.entries.AbstractModelGanttEntry;
import com.quadalin.ganttchartdiagram.entries.ModelGanttEntryCreator;
import com.quadalin.ganttchartdiagram.settings.GanttChartSettings;
import com.quadalin.magicdraw.core.Project;
import com.quadalin.magicdraw.core.project.service.AbstractProjectService;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.stream.Stream;

import javax.annotation.CheckForNull;

/**
 * <p>The entity provides a cache that helps to avoid calling the slow logic for deserialization of hidden entries every time when we need to get this information.</p>
 * <p><b>The single instance per project can exist.
 * The instances of this service can be retrieved via static method -
 * {@link HiddenEntriesCache#getInstance(Project)}</b></p>
 */
@Deprecated
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
public final class HiddenEntriesCache extends AbstractProjectService {

	/**
	 * Per chart, maps each hidden entry identifier to every HiddenEntryData stored under it, one
	 * per path. A chart gets a key only once at least one entry has been added.
	 */
	private Map<GanttChart, Map<String, Collection<HiddenEntryData>>> mHiddenChildEntriesCache = new HashMap<>();

	private HiddenEntriesCache(Project project) {
		super(project);
	}

	@Deprecated
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	public static HiddenEntriesCache getInstance(Project project) {
		// Falls back to constructing a new instance when none is registered for the project, so
		// callers never receive null.
		HiddenEntriesCache instance = getInternalInstance(HiddenEntriesCache.class, project);
		if (instance != null) {
			return instance;
		} else {
			return new HiddenEntriesCache(project);
		}
	}

	private void addHiddenEntry(GanttChart chart, HiddenEntryData hiddenEntryData) {
		// The inner HashSet relies on HiddenEntryData equals and hashCode, so adding the same
		// identifier and path twice keeps a single element.
		mHiddenChildEntriesCache.computeIfAbsent(chart, key -> new HashMap<>()).computeIfAbsent(hiddenEntryData.getEntry(), key -> new HashSet<>()).add(hiddenEntryData);
	}

	/**
	 * Check if {@code childEntry} should be hidden in {@code parentEntry}.
	 * Provided method takes care about loading of all data from the model into Hidden entries cache for specified {@code chart}.
	 *
	 * @param chart the Gantt chart which hidden entries data is requested.
	 * @param childEntry the entry for which checking should be done.
	 * @param parentEntry the entry in which {@code childEntry} is hidden.
	 * @return the {@code false} value if the {@code childEntry} should not be hidden in {@code parentEntry}.
	 */
	@Deprecated
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	public boolean isEntryHidden(GanttChart chart, AbstractModelGanttEntry childEntry, @CheckForNull AbstractModelGanttEntry parentEntry) {
		// This check also loads the chart's data from the model, so it must run before any lookup.
		// It also skips building hidden entry data when nothing can be hidden.
		if (isCacheEmpty(chart)) {
			// if cache is empty it means that there is no entries which can be hidden
			return false;
		}
		ModelGanttEntryCreator ganttEntryCreator = chart.getSettings().getGanttEntryCreator();
		// parentEntry may be null and is passed to the creator unchanged.
		HiddenEntryData hiddenEntryData = ganttEntryCreator.createHiddenEntryData(chart, parentEntry, childEntry);
		return isEntryHidden(chart, hiddenEntryData);
	}

	/**
	 * Check if {@code childEntryData} should be hidden.
	 * Provided method takes care about loading of all data from the model into Hidden entries cache for specified {@code chart}.
	 *
	 * @param chart the Gantt chart which hidden entries data is requested.
	 * @param hiddenEntryData the representation of hidden entries which is used for checking.
	 * @return the {@code false} value if the hidden entry information is not present in model.
	 */
	@Deprecated
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	public boolean isEntryHidden(GanttChart chart, HiddenEntryData hiddenEntryData) {
		if (isCacheEmpty(chart)) {
			// if cache is empty it means that there is no entries which can be hidden
			return false;
		}
		Map<String, Collection<HiddenEntryData>> hiddenChildEntries = mHiddenChildEntriesCache.get(chart);
		// Non-null here because isCacheEmpty just returned false for this chart.
		Collection<HiddenEntryData> hiddenParentEntries = hiddenChildEntries.get(hiddenEntryData.getEntry());
		// if list of parents exists and contains specified hidden entry data then it is hidden
		boolean entryHidden = hiddenParentEntries != null && hiddenParentEntries.contains(hiddenEntryData);
		if (!entryHidden) {
			// if above value is false then maybe parent of provided entry is hidden and thus the child also should be hidden
			Stream<HiddenEntryData> allHiddenEntries = hiddenChildEntries.values().stream().flatMap(Collection::stream);
			// Scans every stored entry of the chart. The query counts as hidden when any stored
			// entry is an ancestor of it by path.
			entryHidden = allHiddenEntries.anyMatch(hiddenEntryData::isParent);
		}
		return entryHidden;
	}

	/**
	 * Check if Hidden entry cache for specified {@code chart} is empty.
	 * If there is to information within the model then loading the data from model would be done automatically by this method.
	 *
	 * @param chart - the Gannt Chart for which checking should be done.
	 * @return {@code true} if there is no information about Hidden Gantt entries for specified {@code chart}
	 */
	@Deprecated
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	public boolean isCacheEmpty(GanttChart chart) {
		loadCache(chart);
		Map<String, Collection<HiddenEntryData>> hiddenChildEntries = mHiddenChildEntriesCache.get(chart);
		return hiddenChildEntries == null || hiddenChildEntries.isEmpty();
	}

	private void loadCache(GanttChart chart) {
		GanttChartSettings settings = chart.getSettings();
		// Charts whose persistence stereotype has no hidden entry property are never loaded, so
		// isCacheEmpty stays true for them.
		if (settings.getPersistenceStereotype().getHiddenEntryProperty() != null) {
			// hidden entries property should be loaded only in case if it's possible
			if (!mHiddenChildEntriesCache.containsKey(chart)) {
				GanttChartSaveLoadManager.loadHiddenEntryTagValues(chart.getDiagramElement(), settings)
						.forEach(hiddenEntryData -> addHiddenEntry(chart, hiddenEntryData));
			}
		}
	}

	/**
	 * Cleaning up the hidden entries data for specified Gantt Chart.
	 *
	 * @param chart the instance which data should be reset.
	 */
	@Deprecated
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	public void resetCachedObjects(GanttChart chart) {
		// The next query for this chart reloads its data from the model.
		mHiddenChildEntriesCache.remove(chart);
	}

	@Deprecated
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Override
	public void disposeService() {
		super.disposeService();
		mHiddenChildEntriesCache.clear();
	}
}
