/*
 * Builds the Gantt chart diagram's toolbar, popup and shortcut action sets and caches them in
 * static maps keyed by diagram type id, so each type's set is built once. setUpActions fills these
 * caches and registers configurators with the global ActionsConfiguratorsManager; later, those
 * configurators copy the cached actions into the manager the host passes in. Context menus are
 * built fresh on each request: ContextActionsConfigurator pulls copies of cached actions by id, an
 * optional configurator from the settings adds more, and a lock/unlock category is placed first.
 * The popup cache must exist before a context menu is built, which both context methods ensure.
 */
package com.quadalin.ganttchartdiagram.actions;

import static com.quadalin.ganttchartdiagram.GanttChartConstants.TOOLBAR_GROUP_EDIT;
import static com.quadalin.ganttchartdiagram.GanttChartConstants.TOOLBAR_GROUP_EXPAND_SUPPRESS_OPTIONS;
import static com.quadalin.ganttchartdiagram.GanttChartConstants.TOOLBAR_GROUP_LAYOUT;
import static com.quadalin.ganttchartdiagram.GanttChartConstants.TOOLBAR_GROUP_MISC;
import static com.quadalin.ganttchartdiagram.GanttChartConstants.TOOLBAR_GROUP_PUBLISH;

import com.jidesoft.grid.TreeTable;
import com.quadalin.actions.AMConfigurator;
import com.quadalin.actions.ActionsCategory;
import com.quadalin.actions.ActionsManager;
import com.quadalin.actions.NMAction;
import com.quadalin.annotation.NotApi;
import com.quadalin.ganttchartdiagram.GanttChart;
import com.quadalin.ganttchartdiagram.GanttChartContextActionsConfigurator;
import com.quadalin.ganttchartdiagram.GanttChartUtils;
import com.quadalin.ganttchartdiagram.actions.base.DefaultGanttChartAction;
import com.quadalin.ganttchartdiagram.entries.ModelEntry;
import com.quadalin.ganttchartdiagram.settings.GanttChartSettings;
import com.quadalin.magicdraw.actions.ActionsConfiguratorsManager;
import com.quadalin.magicdraw.actions.ActionsHelper;
import com.quadalin.magicdraw.actions.DiagramInnerToolbarConfiguration;
import com.quadalin.magicdraw.actions.MDActionsCategory;
import com.quadalin.magicdraw.help.HelpService;
import com.quadalin.magicdraw.legend.ui.actions.ApplyDiagramLegendItemAction;
import com.quadalin.magicdraw.legend.ui.actions.CreateLegendAction;
import com.quadalin.magicdraw.legend.ui.actions.DisplayLegendsAction;
import com.quadalin.magicdraw.legend.ui.actions.LegendButtonAction;
import com.quadalin.magicdraw.legend.ui.actions.RemoveLegendsAction;
import com.quadalin.magicdraw.plugins.PluginsHelper;
import com.quadalin.magicdraw.resources.PropertyResource;
import com.quadalin.magicdraw.teamwork2.actions.LockUnlockActionHelper;
import com.quadalin.magicdraw.ui.actions.AnyDiagramShortcutsConfigurator;
import com.quadalin.magicdraw.ui.dialogs.specifications.OpenSpecificationAction;
import com.quadalin.magicdraw.uml.actions.SelectInContainmentTreeAction;
import com.quadalin.magicdraw.uml.symbols.DiagramPresentationElement;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.CheckForNull;
import javax.swing.KeyStroke;

/**
 * This class is responsible for creating actions for Gantt Chart diagram
 */
@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
@Deprecated
public final class GanttChartActions
{
	/**
	 * Created on first getInstance call; it holds no state of its own, since every cache below is
	 * static and shared by all callers.
	 */
	private static GanttChartActions instance;
	/**
	 * Toolbar templates per diagram type id; code in this class reads them only through makeCopy,
	 * so the cached managers themselves are never handed to the host.
	 */
	private static Map<String, ActionsManager> toolbarManagers = new HashMap<String, ActionsManager>();
	/**
	 * Popup templates per diagram type id; ContextActionsConfigurator dereferences the entry with
	 * no null check, so buildPopupManager must have run for the type first.
	 */
	private static Map<String, ActionsManager> popupManagers = new HashMap<String, ActionsManager>();
	/**
	 * Shortcut templates per diagram type id; the shortcuts configurator reads the entry with no
	 * null check and no lazy build, so createShortcutManager must run before that configurator is
	 * invoked.
	 */
	private static Map<String, ActionsManager> shortcutManagers = new HashMap<String, ActionsManager>();

	/**
	 * Id of the toolbar category whose actions DiagramToolbarConfigurator moves into the host's
	 * "OPTIONS" category before dropping it from the copy.
	 */
	private static final String optionsCategory = "OPTIONS_CATEGORY";
	private static final String editCategory = "EDIT_CATEGORY";
	private static final String layoutCategory = "LAYOUT_CATEGORY";
	private static final String viewCategory = "VIEW_CATEGORY";
	private static final String expandSuppressOptionsCategory = "EXPAND_SUPPRESS_OPTIONS_CATEGORY";
	/**
	 * Added as the first toolbar category; no action is ever put into it here.
	 */
	private static final String fakeCategory = "FAKE_CATEGORY";

	private static final String publishCategory = "PUBLISH_CATEGORY";

	private GanttChartActions()
	{
	}

	@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
	@Deprecated
	public static GanttChartActions getInstance()
	{
		if (instance == null)
		{
			instance = new GanttChartActions();
		}
		return instance;
	}

	@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
	@Deprecated
	public void setUpActions(GanttChartSettings settings)
	{
		// Toolbar order is forgiving because getToolbarManager rebuilds a missing template, but
		// the shortcut template must exist before its configurator runs, hence
		// createShortcutManager before registerShortcutsConfigurator.
		createToolbarManager(settings);
		registerToolbarConfigurator(settings);
		buildPopupManager(settings);

		createShortcutManager(settings);
		registerShortcutsConfigurator(settings);
	}

	/**
	 * Builds only when nothing is cached for the type, so a later call with different settings for
	 * the same type id keeps the first manager unchanged.
	 */
	private static void createToolbarManager(GanttChartSettings settings)
	{
		final String diagramTypeId = settings.getDiagramTypeId();
		ActionsManager manager = toolbarManagers.get(diagramTypeId);
		if (manager == null)
		{
			manager = new ActionsManager(null);
			manager.addCategory(new ActionsCategory(fakeCategory, "Fake"));

			ActionsCategory category = new ActionsCategory(editCategory, TOOLBAR_GROUP_EDIT);
			// The hidden-entries action is offered only when the persistence stereotype defines a
			// hidden-entry property; otherwise the edit group holds just the two delete actions.
			if (settings.getPersistenceStereotype().getHiddenEntryProperty() != null)
			{
				category.addAction(new DisplayHiddenEntriesRecursivelyAction());
			}
			category.addAction(new DeleteEntriesFromModelAction());
			category.addAction(new DeleteEntriesFromGanttChartAction());
			manager.addCategory(category);
			category = new ActionsCategory(layoutCategory, TOOLBAR_GROUP_LAYOUT);
			category.addAction(new MoveEntryUpInGanttChartAction());
			category.addAction(new MoveEntryDownInGanttChartAction());
			category.addAction(new IndentEntryInGanttChartAction());
			category.addAction(new OutdentEntryInGanttChartAction());
			category.addAction(new ShowHideColumnsInGanttChartAction());
			manager.addCategory(category);
			category = new ActionsCategory(viewCategory, PropertyResource.getString("VIEW"));
			category.addAction(new BuildGanttChartAction());
			manager.addCategory(category);

			addPublishCategory(settings, manager);

			// Unnamed options group; the false argument tells the wrapper not to register a
			// shortcut, and mergeOptionsCategory later moves both actions into the host's options
			// menu.
			category = new ActionsCategory(optionsCategory, "");
			category.addAction(new ProviderActionWrapper(new OpenSpecificationAction(), false));
			category.addAction(new OpenGanttChartPropertiesAction());
			manager.addCategory(category);
			category = new ActionsCategory(expandSuppressOptionsCategory, TOOLBAR_GROUP_EXPAND_SUPPRESS_OPTIONS);
			category.putValue("belongsToSeparateGroupInUI", true);
			category.addAction(new ExpandSuppressOptionsAction());
			manager.addCategory(category);

			// Sub-actions go into the legend button action itself, not into the category, so the
			// legend category holds a single entry that carries the three legend actions.
			LegendButtonAction action = new LegendButtonAction();
			ActionsCategory legendCategory = new ActionsCategory(action.getID(), action.getName());
			legendCategory.addAction(action);
			action.addAction(new DisplayLegendsAction());
			action.addAction(new CreateLegendAction());
			action.addAction(new RemoveLegendsAction());
			manager.addCategory(legendCategory);
			toolbarManagers.put(diagramTypeId, manager);
		}
	}

	private static void addPublishCategory(GanttChartSettings settings, ActionsManager manager)
	{
		// The publish group appears only when the report plugin is available and the settings
		// return non-null, non-empty reports data; in any other case the toolbar has no publish
		// group.
		if (PluginsHelper.isPluginAvailable("com.quadalin.magicdraw.magicreport"))
		{
			DiagramInnerToolbarConfiguration modelInnerToolbarCategory = new DiagramInnerToolbarConfiguration(publishCategory, null, TOOLBAR_GROUP_PUBLISH);
			List data = settings.getReportsData();
			if (data != null && !data.isEmpty())
			{
				modelInnerToolbarCategory.addAction(new GenerateReportAction(data));
				manager.addCategory(modelInnerToolbarCategory);
			}
		}
	}

	/**
	 * Separate, smaller template than the toolbar one: delete from chart, delete from model, move
	 * up and move down, under an id-less edit category, built once per type.
	 */
	private static void createShortcutManager(GanttChartSettings settings)
	{
		final String diagramTypeId = settings.getDiagramTypeId();
		ActionsManager manager = shortcutManagers.get(diagramTypeId);
		if (manager == null)
		{
			manager = new ActionsManager(null);
			ActionsCategory category = new ActionsCategory(null, TOOLBAR_GROUP_EDIT);
			category.addAction(new DeleteEntriesFromGanttChartAction());
			category.addAction(new DeleteEntriesFromModelAction());
			category.addAction(new MoveEntryUpInGanttChartAction());
			category.addAction(new MoveEntryDownInGanttChartAction());
			manager.addCategory(category);
			shortcutManagers.put(diagramTypeId, manager);
		}
	}

	private static void registerToolbarConfigurator(GanttChartSettings settings)
	{
		ActionsConfiguratorsManager acm = ActionsConfiguratorsManager.getInstance();
		acm.addDiagramToolbarConfigurator(settings.getDiagramTypeId(), createToolbarConfigurator(settings));
	}

	private static void registerShortcutsConfigurator(GanttChartSettings settings)
	{
		ActionsConfiguratorsManager acm = ActionsConfiguratorsManager.getInstance();
		acm.addDiagramShortcutsConfigurator(settings.getDiagramTypeId(), createShortcutsConfigurator(settings));
	}

	private static AMConfigurator createToolbarConfigurator(GanttChartSettings settings)
	{
		return new DiagramToolbarConfigurator(settings);
	}

	/**
	 * The returned configurator runs each time the host configures shortcuts for this diagram
	 * type: common actions first, then copies of the cached shortcut actions, then a fresh misc
	 * category with select-in-containment-tree, F2 and F1 actions.
	 */
	private static AMConfigurator createShortcutsConfigurator(final GanttChartSettings settings)
	{
		return new AnyDiagramShortcutsConfigurator()
		{
			@Override
			public void configure(ActionsManager manager)
			{
				String diagramTypeId = settings.getDiagramTypeId();
				configureCommonActions(manager, diagramTypeId);
				// Copied so the host manager receives new category objects; a type whose shortcut
				// template was never built makes this lookup throw NullPointerException.
				ActionsManager ganttChartActions = shortcutManagers.get(diagramTypeId).makeCopy();
				ganttChartActions.getCategories().forEach(manager::addCategory);

				ActionsCategory category = new ActionsCategory(null, TOOLBAR_GROUP_MISC);
				manager.addCategory(category);

				category.addAction(new SelectInContainmentTreeAction());
				// F2 acts only when the event came from this chart's tree table or chart
				// component; with no selected row nothing happens, and with no selected column
				// editing starts in column 0, e.g. row 3 and column -1 give
				// startEditing(ganttChart, 3, 0).
				category.addAction(new DefaultGanttChartAction("GANNT_CHART_f2", "f2", KeyStroke.getKeyStroke(KeyEvent.VK_F2, 0), null)
				{
					@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
					@Deprecated
					@Override
					public void actionPerformed(ActionEvent e, GanttChart ganttChart)
					{
						Object source = e.getSource();
						if (ganttChart.getGanttChartPane().getTreeTable() == source || ganttChart.getGanttChartPane().getGanttChart() == source)
						{
							TreeTable treeTable = ganttChart.getGanttChartPane().getTreeTable();
							int row = treeTable.getSelectedRow();
							int column = treeTable.getSelectedColumn();
							if (row >= 0)
							{
								GanttChartUtils.startEditing(ganttChart, row, column < 0 ? 0 : column);
							}
						}
					}
				});
				category.addAction(new DefaultGanttChartAction("GANNT_CHART_f1", "f1", KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0), null)
				{
					@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
					@Deprecated
					@Override
					public void actionPerformed(ActionEvent e, GanttChart ganttChart)
					{
						// F1 opens help for whatever help id this chart's settings carry.
						HelpService.getInstance().showHelp(ganttChart.getSettings().getHelpID());
					}
				});
			}
		};
	}

	/**
	 * Returns the cached toolbar template, building it on demand when setUpActions was never
	 * called for this type; the second lookup returns the manager createToolbarManager just
	 * stored.
	 */
	private static ActionsManager getToolbarManager(GanttChartSettings settings)
	{
		ActionsManager toolbarManager = toolbarManagers.get(settings.getDiagramTypeId());
		if (toolbarManager == null)
		{
			createToolbarManager(settings);
			return toolbarManagers.get(settings.getDiagramTypeId());
		}
		else
		{
			return toolbarManager;
		}
	}

	/**
	 * Popup template per type: a properties action in the top popup category plus an unnamed
	 * category with expand and suppress subtasks; ContextActionsConfigurator looks actions up in a
	 * copy of it by id.
	 */
	private void buildPopupManager(GanttChartSettings settings)
	{
		ActionsManager popupManager = popupManagers.get(settings.getDiagramTypeId());
		if (popupManager == null)
		{
			popupManager = new ActionsManager(null);
			ActionsHelper.getTopPopupCategory(popupManager).addAction(new OpenGanttChartPropertiesAction());

			ActionsCategory category = new ActionsCategory();
			category.addAction(new ExpandSubTasksAction());
			category.addAction(new SuppressSubTasksAction());
			popupManager.addCategory(category);

			popupManagers.put(settings.getDiagramTypeId(), popupManager);
		}
	}

	@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
	@Deprecated
	public ActionsManager createContextActions(GanttChart ganttChart, List<ModelEntry> entries)
	{
		GanttChartSettings settings = ganttChart.getSettings();
		// Builds the popup template if missing, since ContextActionsConfigurator would otherwise
		// fail on a null map entry.
		if (!popupManagers.containsKey(settings.getDiagramTypeId()))
		{
			buildPopupManager(settings);
		}
		// A new manager per request; the built-in configurator runs before the one from settings,
		// so the latter sees everything the former added.
		ActionsManager am = new ActionsManager(null);
		new ContextActionsConfigurator(settings).configure(ganttChart, am, entries, GanttChartContextActionsConfigurator.ContextSource.GANTTCHART);
		GanttChartContextActionsConfigurator configurator = settings.getGanttChartContextConfigurator();
		if (configurator != null)
		{
			configurator.configure(ganttChart, am, entries, GanttChartContextActionsConfigurator.ContextSource.GANTTCHART);
		}

		// add "Unlock" and "Lock" actions
		ActionsCategory mdCategory = createLockUnlockCategory(ganttChart);
		if (mdCategory != null)
		{
			// Index 0 puts lock/unlock ahead of every category added above.
			am.addCategory(0, mdCategory);
		}
		return am;
	}

	@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
	@Deprecated
	public ActionsManager createTableContextActions(GanttChart ganttChart, List<ModelEntry> entries)
	{
		// Same steps as createContextActions but with the TABLE source, which keeps indent/outdent
		// and expand/suppress and may add the apply-legend action.
		GanttChartSettings settings = ganttChart.getSettings();
		if (!popupManagers.containsKey(settings.getDiagramTypeId()))
		{
			buildPopupManager(settings);
		}
		ActionsManager am = new ActionsManager(null);
		new ContextActionsConfigurator(settings).configure(ganttChart, am, entries, GanttChartContextActionsConfigurator.ContextSource.TABLE);
		GanttChartContextActionsConfigurator configurator = settings.getGanttChartContextConfigurator();
		if (configurator != null)
		{
			configurator.configure(ganttChart, am, entries, GanttChartContextActionsConfigurator.ContextSource.TABLE);
		}

		// add "Unlock" and "Lock" actions
		ActionsCategory mdCategory = createLockUnlockCategory(ganttChart);
		if (mdCategory != null)
		{
			am.addCategory(0, mdCategory);
		}
		return am;
	}

	@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
	@Deprecated
	private static class DiagramToolbarConfigurator implements AMConfigurator
	{
		private final GanttChartSettings settings;

		@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
		@Deprecated
		public DiagramToolbarConfigurator(GanttChartSettings settings)
		{
			this.settings = settings;
		}

		@Override
		public int getPriority()
		{
			return 100;
		}

		@Override
		public void configure(ActionsManager manager)
		{
			// Works on a copy so that removing the options category below leaves the cached
			// template intact for the next configure call.
			ActionsManager ganttChartActions = getToolbarManager(settings).makeCopy();

			// merge with "Options" category from MD
			mergeOptionsCategory(manager, ganttChartActions);

			// will add all categories instead of one category.
			ganttChartActions.getCategories().forEach(manager::addCategory);
		}

		private static void mergeOptionsCategory(ActionsManager mdActions, ActionsManager toolbarActions)
		{
			// The Gantt options category is removed from the copy even when the host has no
			// "OPTIONS" category, in which case its actions do not appear on the toolbar at all.
			ActionsCategory ganttChartOptionsCategory = (ActionsCategory) toolbarActions.getCategory(optionsCategory);
			if (ganttChartOptionsCategory != null)
			{
				ActionsCategory mdOptions = (ActionsCategory) mdActions.getActionFor("OPTIONS");
				if (mdOptions != null)
				{
					mdOptions.addActions(ganttChartOptionsCategory.getActions());
				}
				toolbarActions.removeCategory(ganttChartOptionsCategory);
			}
		}
	}

	@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
	@Deprecated
	private static class ContextActionsConfigurator implements GanttChartContextActionsConfigurator
	{
		private GanttChartSettings settings;

		@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
		@Deprecated
		public ContextActionsConfigurator(GanttChartSettings settings)
		{
			this.settings = settings;
		}

		@Override
		@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
		@Deprecated
		public void configure(GanttChart ganttChart, ActionsManager actionsManager, List<ModelEntry> entries, GanttChartContextActionsConfigurator.ContextSource contextSource)
		{

			ActionsHelper.fillDefaultElementCategories(actionsManager, false, false);
			ActionsManager popup = popupManagers.get(settings.getDiagramTypeId()).makeCopy();

			// Collects each distinct element across all entries in first-seen order; an element
			// shared by two entries is listed once, and contains makes this quadratic in the
			// element count.
			List<Element> elements = new ArrayList<Element>();
			for (ModelEntry entry : entries)
			{
				for (Element element : entry.getElements())
				{
					if (!elements.contains(element))
					{
						elements.add(element);
					}
				}
			}
			// With no elements, such as an empty entry list, the layout, legend, expand/suppress
			// and edit groups are skipped; only open-specification, select-in-containment-tree
			// and, for the chart source, properties are added.
			if (!elements.isEmpty())
			{
				// Indent, outdent, up, down and delete actions are taken by id from a fresh copy
				// of the toolbar template rather than created anew.
				ActionsManager toolbar = getToolbarManager(settings).makeCopy();
				ActionsCategory category = new ActionsCategory(null, TOOLBAR_GROUP_LAYOUT + "_INDENT_OUTDENT");
				category.addAction(toolbar.getActionFor("OUTDENT_ACTION"));
				category.addAction(toolbar.getActionFor("INDENT_ACTION"));
				actionsManager.addCategory(category);

				// adding legend actions..
				DiagramPresentationElement diagram = ganttChart.getDiagramPresentationElement();
				// The apply-legend action is offered only for the table source, when the chart has
				// a diagram presentation element and legend items can be applied to it.
				if (contextSource == GanttChartContextActionsConfigurator.ContextSource.TABLE &&
					diagram != null && ApplyDiagramLegendItemAction.isAvailable(diagram))
				{
					ActionsCategory legendCategory = new ActionsCategory();
					ApplyDiagramLegendItemAction applyLegendAction = new ApplyDiagramLegendItemAction(elements);
					applyLegendAction.setDiagram(diagram);
					legendCategory.addAction(applyLegendAction);
					actionsManager.addCategory(category, legendCategory, false);
				}

				category = new ActionsCategory(null, TOOLBAR_GROUP_LAYOUT + "_UP_DOWN_SHOW_HIDE");
				category.addAction(toolbar.getActionFor("UP_ACTION"));
				category.addAction(toolbar.getActionFor("DOWN_ACTION"));
				category.addAction(GanttChartUtils.createGoToCompositeAction(elements));
				actionsManager.addCategory(category);
				category = new ActionsCategory(null, TOOLBAR_GROUP_EXPAND_SUPPRESS_OPTIONS);
				category.addAction(popup.getActionFor("EXPAND_SUBTASKS_ACTION"));
				category.addAction(popup.getActionFor("SUPPRESS_SUBTASKS_ACTION"));
				actionsManager.addCategory(category);
				category = new ActionsCategory(null, TOOLBAR_GROUP_EDIT);
				category.addAction(toolbar.getActionFor("DELETE_FROM_GANTTCHART_ACTION"));
				category.addAction(toolbar.getActionFor("DELETE_FROM_MODEL_ACTION"));
				actionsManager.addCategory(category);
			}
			// If the popup template contains a select-in-containment-tree action, its shortcuts
			// are passed to the new select action built below; otherwise null is passed.
			List<KeyStroke> lastKeyStrokes = null;
			NMAction action = popup.getActionFor("SELECT_IN_CONTAINMENT_TREE");
			if (action != null)
			{
				lastKeyStrokes = action.getShortcuts();
			}

			// For the chart source the indent/outdent and expand/suppress actions added above are
			// removed again, and the properties action is offered in a misc category instead.
			if (contextSource == GanttChartContextActionsConfigurator.ContextSource.GANTTCHART)
			{
				actionsManager.removeAction("OUTDENT_ACTION");
				actionsManager.removeAction("INDENT_ACTION");

				actionsManager.removeAction("EXPAND_SUBTASKS_ACTION");
				actionsManager.removeAction("SUPPRESS_SUBTASKS_ACTION");


				ActionsCategory category = new ActionsCategory(null, TOOLBAR_GROUP_MISC);
				actionsManager.addCategory(category);
				category.addAction(popup.getActionFor("OPEN_PROPERTIES"));
			}

			ActionsHelper.getTopPopupCategory(actionsManager).addAction(GanttChartUtils.createOpenSpecificationAction(ganttChart, elements));

			ActionsHelper.getTracingCategory(actionsManager).addAction(GanttChartUtils.createSelectInContainmentTreeAction(ganttChart, elements, lastKeyStrokes));
		}
	}

	/**
	 * Returns null when the helper builds no lock/unlock action for the chart's diagram element;
	 * both context methods then add no category.
	 */
	@CheckForNull
	private static ActionsCategory createLockUnlockCategory(GanttChart ganttChart)
	{
		NMAction lockUnlockAction = LockUnlockActionHelper.constructLockUnlockAction(ganttChart.getDiagramElement());
		if (lockUnlockAction != null)
		{
			ActionsCategory lockUnlockCategory = new MDActionsCategory();
			lockUnlockCategory.addAction(lockUnlockAction);
			return lockUnlockCategory;
		}
		return null;
	}
}
