package com.quadalin.ganttchartdiagram;

import com.quadalin.annotation.InternalApi;
import com.quadalin.ganttchartdiagram.entries.AbstractModelGanttEntry;
import com.quadalin.ganttchartdiagram.entries.ModelGanttEntryCreator;
import com.quadalin.ganttchartdiagram.entries.hidden.HiddenEntryData;
import com.quadalin.ganttchartdiagram.settings.GanttChartSettings;
import com.quadalin.magicdraw.core.Project;
import com.quadalin.magicdraw.uml.BaseElement;
import com.quadalin.magicdraw.utils.AbstractProjectCache;
import com.quadalin.magicdraw.utils.ModelRepositoryCacheValidator;
import com.quadalin.uml2.ext.jmi.helpers.StereotypesHelper;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Diagram;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.quadalin.uml2.ext.magicdraw.mdprofiles.Stereotype;
import com.quadalin.utils.LRUCacheMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.CheckForNull;

/**
 * This class manages save and load operations on the session. Also it holds session cache. The helper cache class is
 * defined as {@link AbstractProjectCache}.
 */
@InternalApi( reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public class GanttChartSaveLoadManager
{
	/**
	 * Every member is static, so an instance carries no state.
	 */
	@InternalApi( reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public GanttChartSaveLoadManager()
	{
	}

	/**
	 * Gets the tag value of very specific property.
	 * <p>
	 * No validation will be done if the obtained object corresponds the property type or it is in the array. If you
	 * want to get the multiple property value you should to use {@code List<Object>} type instead of {@code Object[]}.
	 * </p>
	 *
	 * @param element  The element which stores the tag value.
	 * @param keyword  The stereotype of the tag.
	 * @param property The property of the tag.
	 * @param <T>      Property expected return type.
	 * @return The tag value with specific property.
	 */
	@InternalApi( reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static <T> List<T> loadTagsValues(final Element element, final Stereotype keyword, final String property)
	{
		// The generic result is unchecked. A wrong element type only fails, as a
		// ClassCastException, when the caller reads an element.
		return StereotypesHelper.getStereotypePropertyValue(element, keyword, property);
	}

	@InternalApi( reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static <T> List<T> loadTagsValues(final Element element, final GanttChartSettings settings, final String property)
	{
		// The stereotype is resolved in the element's own project, so one settings object serves
		// diagrams of any project.
		final PersistenceStereotype ps = settings.getPersistenceStereotype();
		return loadTagsValues(element, ps.getStereotype(Project.getProject(element)), property);
	}

	/**
	 * Gets the String values which represents each entry.
	 * <p>
	 * This method uses property which is configured in settings: {@link PersistenceStereotype#getEntryProperty()}.
	 * </p>
	 *
	 * @param diagram  the diagram element which contains all entries
	 * @param settings the chart settings. This setting provides which profile and property are used.
	 * @return the list of Entries as string
	 */
	@InternalApi( reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static List<String> loadEntryTagValues(final Element diagram, final GanttChartSettings settings)
	{
		// Null means nothing is cached for this diagram, or the project is closed or closing. In
		// both cases the tag is read from the model.
		List<String> values = Cache.getEntryTagValues(diagram);
		if (values == null)
		{
			final PersistenceStereotype ps = settings.getPersistenceStereotype();
			// Values are cast to String and duplicates are dropped in their first-seen order, so a
			// stored "a","b","a" yields ["a","b"]. This list instance is cached and handed to
			// every caller, so callers copy it before changing it.
			values = loadTagsValues(diagram, ps.getStereotype(Project.getProject(diagram)), ps.getEntryProperty()).stream().map(value -> (String) value).distinct().collect(Collectors.toList());
			// The save methods never update this entry. It stays until invalidateCache runs for
			// the diagram or for the whole cache.
			Cache.setEntryTagValues(diagram, values);
		}

		return values;
	}

	/**
	 * Gets the list of {@link HiddenEntryData}.
	 * <p>
	 * The list can be empty but not {@code null}.
	 *
	 * @param diagram  the diagram holds the list.
	 * @param settings used settings.
	 * @return the list of obtained {@link HiddenEntryData}.
	 */
	@InternalApi( reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static List<HiddenEntryData> loadHiddenEntryTagValues(final Element diagram, final GanttChartSettings settings)
	{
		// Returns an empty list, never null, when there is no persistence stereotype or no
		// hidden-entry property.
		final PersistenceStereotype ps = settings.getPersistenceStereotype();

		if (ps != null)
		{
			final String hiddenEntryProperty = ps.getHiddenEntryProperty();
			if (hiddenEntryProperty != null)
			{
				// Strings that deserialize turns into null are dropped without notice.
				return GanttChartSaveLoadManager.<String>loadTagsValues(diagram, ps.getStereotype(Project.getProject(diagram)), hiddenEntryProperty).stream().map(HiddenEntryData::deserialize).filter(Objects :: nonNull).collect(Collectors.toList());
			}
		}

		return Collections.emptyList();
	}

	@InternalApi( reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static void saveEntryTagValues(final GanttChart chart, final List<? extends AbstractModelGanttEntry> entries)
	{
		// Replaces the whole entry tag with the given entries only; any stored entries not in the
		// list are lost.
		final GanttChartSettings settings = chart.getSettings();
		final ModelGanttEntryCreator ganttEntryCreator = settings.getGanttEntryCreator();
		final List<String> entriesAsString = ganttEntryCreator.createEntriesAsStrings(chart, entries);
		saveEntryTagValues(chart.getDiagramElement(), settings, entriesAsString);
	}

	/**
	 * Sets tag value for diagram related with entries.
	 * <p>
	 * The entries mast be represented as {@link java.util.List} of {@link String} objects reflectively.
	 * </p>
	 *
	 * @param diagram  The element uses to hold tag value.
	 * @param settings The settings store info about profile and property.
	 */
	@InternalApi( reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static void saveEntryTagValues(final Element diagram, final GanttChartSettings settings,
	                                      @CheckForNull final Object value)
	{
		final PersistenceStereotype ps = settings.getPersistenceStereotype();
		final Project project = Project.getProject(diagram);
		// Null clears the property instead of storing null. An empty list is stored as a value.
		if (value != null)
		{
			StereotypesHelper.setStereotypePropertyValue(diagram, ps.getStereotype(project), ps.getEntryProperty(), value);
		}
		else
		{
			StereotypesHelper.clearStereotypeProperty(diagram, ps.getStereotype(project), ps.getEntryProperty());
		}
	}

	@InternalApi( reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static void saveTagValues(final Element element, final GanttChartSettings settings,
	                                 final String property, @CheckForNull final Object value)
	{
		final PersistenceStereotype ps = settings.getPersistenceStereotype();
		final Project project = Project.getProject(element);
		// Null clears the property instead of storing null.
		if (value != null)
		{
			StereotypesHelper.setStereotypePropertyValue(element, ps.getStereotype(project), property, value);
		}
		else
		{
			StereotypesHelper.clearStereotypeProperty(element, ps.getStereotype(project), property);
		}
	}

	@InternalApi( reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static void appendHiddenEntryTagValue(final GanttChart ganttChart, final AbstractModelGanttEntry entry)
	{
		final ModelGanttEntryCreator entryCreator = ganttChart.getSettings().getGanttEntryCreator();
		// Works on a copy so the collected list is never changed.
		final Collection<HiddenEntryData> hiddenEntries = new ArrayList<>(HiddenEntryData.collectHiddenEntryData(ganttChart));
		final HiddenEntryData data = entryCreator.createHiddenEntryData(ganttChart, entry.getEntryParent(), entry);
		// Relies on HiddenEntryData equality to keep one record per entry.
		if (!hiddenEntries.contains(data))
		{
			hiddenEntries.add(data);
		}
		// The tag is written before the parent's in-memory hidden children are updated.
		saveHiddenEntryTagValues(ganttChart, hiddenEntries);
		final AbstractModelGanttEntry parent = entry.getEntryParent();
		// A top-level entry has no parent, so only the tag changes.
		if (parent != null)
		{
			parent.addHiddenChild(entry);
		}
	}

	@InternalApi( reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static void saveHiddenEntryTagValues(final GanttChart ganttChart, final Collection<HiddenEntryData> hiddenEntries)
	{
		final PersistenceStereotype ps = ganttChart.getSettings().getPersistenceStereotype();
		final String hiddenEntryProperty = ps.getHiddenEntryProperty();

		// Without a hidden-entry property nothing is saved. Otherwise the whole list is rewritten
		// as toString values, which loadHiddenEntryTagValues reads back through deserialize.
		if (hiddenEntryProperty != null)
		{
			final Diagram diagramElement = ganttChart.getDiagramElement();

			StereotypesHelper.setStereotypePropertyValue(diagramElement, ps.getStereotype(Project.getProject(diagramElement)),
					hiddenEntryProperty, hiddenEntries.stream().map(HiddenEntryData :: toString).collect(Collectors.toList()));
		}
	}

	@InternalApi( reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static void removeHiddenEntryTagValue(final GanttChart ganttChart, final AbstractModelGanttEntry entry)
	{
		final Collection<HiddenEntryData> hiddenEntries = new ArrayList<>(HiddenEntryData.collectHiddenEntryData(ganttChart));

		final HiddenEntryData data = ganttChart.getSettings().getGanttEntryCreator()
				.createHiddenEntryData(ganttChart, entry.getEntryParent(), entry);

		// Removes only the first equal record; does nothing if none matches.
		hiddenEntries.remove(data);

		saveHiddenEntryTagValues(ganttChart, hiddenEntries);
	}

	@InternalApi( reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static void removeHiddenEntryTagValues(final GanttChart ganttChart, final Collection<AbstractModelGanttEntry> entries)
	{
		final Collection<HiddenEntryData> hiddenEntries = new ArrayList<>(HiddenEntryData.collectHiddenEntryData(ganttChart));

		// removeAll drops every record equal to any entry's data, duplicates included.
		hiddenEntries.removeAll(entries.stream().map(entry -> ganttChart.getSettings().getGanttEntryCreator()
				.createHiddenEntryData(ganttChart, entry.getEntryParent(), entry))
				.collect(Collectors.toList()));

		saveHiddenEntryTagValues(ganttChart, hiddenEntries);
	}

	@InternalApi( reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static void removeHiddenEntryTagValueRecursively(final GanttChart ganttChart, final AbstractModelGanttEntry entry)
	{
		final Collection<HiddenEntryData> hiddenEntries = new ArrayList<>(HiddenEntryData.collectHiddenEntryData(ganttChart));

		removeHiddenEntries(ganttChart, entry, hiddenEntries);

		saveHiddenEntryTagValues(ganttChart, hiddenEntries);
	}

	/**
	 * For the entry, this drops its own record, every record isParent matches against it, and the
	 * records of its hidden children. It then recurses into visible children, which must be
	 * AbstractModelGanttEntry or the cast fails.
	 */
	private static void removeHiddenEntries(final GanttChart ganttChart, final AbstractModelGanttEntry entry,
	                                        final Collection<HiddenEntryData> hiddenEntries)
	{
		final ModelGanttEntryCreator entryCreator = ganttChart.getSettings().getGanttEntryCreator();
		final HiddenEntryData data = entryCreator.createHiddenEntryData(ganttChart, entry.getEntryParent(), entry);

		hiddenEntries.remove(data);

		hiddenEntries.removeIf(hiddenEntry -> hiddenEntry.isParent(data));

		entry.getHiddenChildEntries().stream()
				.map(hiddenChild -> entryCreator.createHiddenEntryData(ganttChart, entry, hiddenChild))
				.forEach(hiddenEntries :: remove);

		entry.getChildEntries().forEach(child -> removeHiddenEntries(ganttChart, (AbstractModelGanttEntry) child, hiddenEntries));
	}

	/**
	 * Saves the tag values of stereotype to the specific position in the collection. If the list of entries is empty,
	 * all entry tag values are cleared. The entring entries must not presented in collection on the same moment.
	 *
	 * @param ganttChart The chart which have entries.
	 * @param entries    the list of new entries
	 * @param position   the position to insert
	 * @see #loadEntryTagValues(Element, GanttChartSettings)
	 */
	@InternalApi( reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static void insertEntryTagValues(final GanttChart ganttChart,
	                                        final List<? extends AbstractModelGanttEntry> entries, final int position)
	{
		final GanttChartSettings settings = ganttChart.getSettings();
		// An empty list clears every stored entry, and position is then ignored.
		if (!entries.isEmpty())
		{
			// Copied because the loaded list is the shared cached instance.
			final List<String> tagValues = new ArrayList<>(loadEntryTagValues(ganttChart.getDiagramElement(), settings));
			// position must be from 0 to the stored count. For example, stored [a,b,c], position 1
			// and new [x] give [a,x,b,c].
			tagValues.addAll(position, new ArrayList<>(settings.getGanttEntryCreator().createEntriesAsStrings(ganttChart, entries)));
			saveEntryTagValues(ganttChart.getDiagramElement(), settings, tagValues);
		}
		else
		{
			saveEntryTagValues(ganttChart.getDiagramElement(), settings, Collections.emptyList());
		}
	}

	/**
	 * Saves the tag values of stereotype in the end.
	 *
	 * @param ganttChart The chart which have entries.
	 * @param entries    The list of new entries.
	 * @see #saveEntryTagValues(Element, GanttChartSettings, Object)
	 */
	@InternalApi( reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static void insertEntryTagValues(final GanttChart ganttChart, final List<? extends AbstractModelGanttEntry> entries)
	{
		// The top-level entry count is the end of the tag list only while the two lengths match.
		insertEntryTagValues(ganttChart, entries, GanttChartUtils.getTopLevelEntries(ganttChart).size());
	}

	/**
	 * Deletes the tag values of stereotype.
	 *
	 * @param ganttChart The chart which have entries.
	 * @param entries    The list of entries to delete.
	 */
	@InternalApi( reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static void deleteEntryTagValues(final GanttChart ganttChart, final List<? extends AbstractModelGanttEntry> entries)
	{
		// The tag is left unchanged while the command history is undoing or redoing.
		if (!entries.isEmpty() && !Project.getProject(ganttChart.getDiagramElement()).getCommandHistory().isUndoingOrRedoing())
		{
			final GanttChartSettings settings = ganttChart.getSettings();
			final List<String> entriesAsString = new ArrayList<>(settings.getGanttEntryCreator().createEntriesAsStrings(ganttChart, entries));
			if (!entriesAsString.isEmpty())
			{
				final List<String> tagValues = new ArrayList<>(loadEntryTagValues(ganttChart.getDiagramElement(), settings));
				// Removes every equal string, so duplicate stored values go too.
				tagValues.removeAll(entriesAsString);
				saveEntryTagValues(ganttChart.getDiagramElement(), settings, tagValues);
			}
		}
	}

	/**
	 * Moves entry tag value to the desired position
	 */
	@InternalApi( reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static void moveEntryTagValue(final GanttChart ganttChart, final AbstractModelGanttEntry entry, final int newPosition)
	{
		final GanttChartSettings settings = ganttChart.getSettings();
		final List<String> entryAsStringList = settings.getGanttEntryCreator().createEntriesAsStrings(ganttChart, Collections.singletonList(entry));
		if (!entryAsStringList.isEmpty())
		{
			final List<String> entries = new ArrayList<>(loadEntryTagValues(ganttChart.getDiagramElement(), settings));
			// The entry's string must already be stored. Otherwise indexOf gives -1 and get throws
			// IndexOutOfBoundsException.
			final String oldStringFormatedEntry = entries.get(entries.indexOf(entryAsStringList.get(0)));

			entries.remove(oldStringFormatedEntry);
			// newPosition indexes the list after removal. For example, moving a in [a,b,c] to 2
			// gives [b,c,a].
			entries.add(newPosition, oldStringFormatedEntry);

			saveEntryTagValues(ganttChart.getDiagramElement(), settings, entries);
		}
	}

	@InternalApi( reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	static void resetCachedObjects(final GanttChart ganttChart)
	{
		// Drops only this diagram's cached strings, so the next load reads the tag again.
		Cache.invalidateCache(ganttChart.getDiagramElement());
	}

	@InternalApi( reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	private static class Cache extends AbstractProjectCache<Diagram, List<String>>
	{
		/**
		 * Entry tag lists live in this map, not in the LRU map passed to super. The map has no
		 * size limit and is emptied only by invalidateCache.
		 */
		private Map<Element, List<String>> mEntryTagValues = new HashMap<>();

		@InternalApi( reason = "No Magic internal API. This code can change without any notification.")
		@Deprecated
		public Cache(final Project project)
		{
			// The base map holds at most 50 diagrams; the static accessors below never use it.
			super(project, new LRUCacheMap<Diagram, List<String>>(50));
			this.addValidator(new ModelRepositoryCacheValidator(this, project.getRepository()));
		}

		@CheckForNull
		private static Cache getInstance(final BaseElement element)
		{
			Cache instance = null;

			final Project project = Project.getProject(element);
			// A closed or closing project gets no cache, so callers fall back to reading the
			// model.
			if (project != null && !project.isProjectClosed() && !project.isClosing())
			{
				instance = getInternalInstance(Cache.class, project);
				if (instance == null)
				{
					instance = new Cache(project);
				}
			}

			return instance;
		}

		@CheckForNull
		@InternalApi( reason = "No Magic internal API. This code can change without any notification.")
		@Deprecated
		public static List<String> getEntryTagValues(final Element element)
		{
			final Cache instance = getInstance(element);
			// Null covers both a missing cache and a cache miss.
			return instance != null ? instance.mEntryTagValues.get(element) : null;
		}

		@InternalApi( reason = "No Magic internal API. This code can change without any notification.")
		@Deprecated
		public static void setEntryTagValues(final Element element, final List<String> values)
		{
			final Cache instance = getInstance(element);
			if (instance != null)
			{
				instance.mEntryTagValues.put(element, values);
			}
		}

		@InternalApi( reason = "No Magic internal API. This code can change without any notification.")
		@Deprecated
		public static void invalidateCache(final Element element)
		{
			final Cache instance = getInstance(element);
			if (instance != null)
			{
				instance.mEntryTagValues.remove(element);
			}
		}

		@InternalApi( reason = "No Magic internal API. This code can change without any notification.")
		@Deprecated
		@Override
		public void invalidateCache()
		{
			super.invalidateCache();
			// The per-element map is cleared along with the base cache, or stale tag lists would
			// survive a repository change.
			mEntryTagValues.clear();
		}
	}
}
