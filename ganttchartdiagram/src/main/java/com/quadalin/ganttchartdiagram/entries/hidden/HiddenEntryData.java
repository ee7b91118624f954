package com.quadalin.ganttchartdiagram.entries.hidden;

import com.quadalin.annotation.InternalApi;
import com.quadalin.ganttchartdiagram.GanttChart;
import com.quadalin.ganttchartdiagram.GanttChartUtils;
import com.quadalin.ganttchartdiagram.entries.AbstractModelGanttEntry;
import com.quadalin.ganttchartdiagram.entries.ModelGanttEntryCreator;

import java.util.Collection;
import java.util.stream.Collectors;

import javax.annotation.CheckForNull;

/**
 * <p>The entity provides information which is important to persist to describe that Gantt Entry A (which is a member of Gantt Entry B) should be hidden from the Gantt Chart.</p>
 * <p>It is strongly recommended the usage of the {@link ModelGanttEntryCreator#createHiddenEntryData} to create the entity which describes hidden entry information.</p>
 * <p>For serialization it is recommended to use one of the methods {@link #serialize},{@link #collectHiddenEntryData}.</p>
 */
@Deprecated
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
public class HiddenEntryData {
	@Deprecated
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	public final static String ENTRY_AND_PATH_SEPARATOR = "#";
	@Deprecated
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	public final static String ENTRY_ITEMS_SEPARATOR = "|";
	@Deprecated
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	public final static String PATH_ITEMS_SEPARATOR = "^";
	/**
	 * mEntry identifies the hidden entry. mEntryPath lists its ancestors joined by
	 * PATH_ITEMS_SEPARATOR, as isParent assumes.
	 */
	private String mEntry;
	private String mEntryPath;

	@Deprecated
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	public HiddenEntryData(String entry, String entryPath) {
		mEntry = entry;
		mEntryPath = entryPath;
	}

	@Deprecated
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	public HiddenEntryData(String entry) {
		this(entry, "");
	}

	@Deprecated
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	public HiddenEntryData() {
		this("", "");
	}

	@Deprecated
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	public String getEntry() {
		return mEntry;
	}

	@Deprecated
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	public String getEntryPath() {
		return mEntryPath;
	}

	/**
	 * Check if specified entry is parent of this entry
	 *
	 * @param entry the entry which is used for checking
	 * @return true if entry provided as an argument is parent of this entry
	 */
	@Deprecated
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	public boolean isParent(HiddenEntryData entry) {
		// Example: an entry "B" with path "A" gives the prefix "A^B". A path "A^B" or "A^B^C"
		// matches, but a path "A^BC" does not.
		String parentPrefix = entry.getEntryPath() + PATH_ITEMS_SEPARATOR + entry.getEntry();
		// Appending the separator on both sides makes only whole path items match, so an
		// identifier that merely starts with the parent's does not count.
		return (getEntryPath() + PATH_ITEMS_SEPARATOR).startsWith(parentPrefix + PATH_ITEMS_SEPARATOR);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		HiddenEntryData that = (HiddenEntryData) obj;
		return mEntry.equals(that.mEntry) && mEntryPath.equals(that.mEntryPath);
	}

	@Override
	public int hashCode() {
		// Combines the same two fields as equals, which the HashSet in HiddenEntriesCache depends
		// on.
		return 31 * mEntry.hashCode() + mEntryPath.hashCode();
	}

	/**
	 * Serialize the data of parent and child entries into simple text.
	 * The result will look like - "parent_identifier#parent_path"
	 *
	 * @return string representation of parent and child entries. The {@code null} value would be never returned
	 */
	@Deprecated
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	public String serialize() {
		return toString();
	}

	/**
	 * String representation of this object. This method should not be used. Only for logging.
	 * Use {@link #serialize()} to get serialized representation.
	 *
	 * The result will look like - "parent_identifier#parent_path"
	 *
	 * @return string representation of this object. The {@code null} value would be never returned
	 */
	@Override
	public String toString() {
		// An entry or path containing "#" does not survive a round trip through deserialize.
		return mEntry + ENTRY_AND_PATH_SEPARATOR + mEntryPath;
	}

	/**
	 * Creates the HiddenEntryData instance from the serialized data from text representation.
	 * The format should be identical to result provided by {@link #serialize()}
	 *
	 * @param serializedText the text representation of entries tag value.
	 * @return the HiddenEntryData instance which is based on input data. In case if invalid data is provided then {@code null} would be provided.
	 */
	@Deprecated
	@CheckForNull
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	public static HiddenEntryData deserialize(String serializedText) {
		// String.split takes a regular expression, so the separator is escaped. Trailing empty
		// strings are dropped from the result.
		String[] splittedValues = serializedText.split("\\" + ENTRY_AND_PATH_SEPARATOR);
		// Example: "A#X^B" gives entry "A" and path "X^B". Both "A#" and "A" give entry "A" with
		// an empty path.
		if (splittedValues.length == 2) {
			return new HiddenEntryData(splittedValues[0], splittedValues[1]);
		} else if(splittedValues.length == 1) {
			return new HiddenEntryData(splittedValues[0]);
		} else {
			// More than one separator, as in "A#B#C", yields null.
			return null;
		}
	}

	/**
	 * Collects all hidden entries from the specified {@code chart} and converts them to the {@link HiddenEntryData} form.
	 *
	 * @param chart the instance for which hidden entries should be converted to collection of {@link HiddenEntryData}.
	 * @return the Collection of {@link HiddenEntryData} based on specified {@code chart}. The{@code null} value would be never returned.
	 */
	@Deprecated
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    public static Collection<HiddenEntryData> collectHiddenEntryData(GanttChart chart) {
		ModelGanttEntryCreator ganttEntryCreator = chart.getSettings().getGanttEntryCreator();
		// Each entry is built through the chart's creator with its parent, the same way
		// isEntryHidden builds its query, so both compare equal.
		return GanttChartUtils.getAllHiddenEntries(chart).stream()
				// need to create hidden entry data in order to be able to check them
				.map(entry -> ganttEntryCreator.createHiddenEntryData(chart, entry.getEntryParent(), entry))
				.collect(Collectors.toList());
	}
}
