package com.quadalin.ganttchartdiagram;

import com.jidesoft.gantt.GanttChartPane;
import com.jidesoft.gantt.GanttEntry;
import com.jidesoft.grid.QuickTableFilterField;
import com.jidesoft.grid.TreeTable;
import com.quadalin.annotation.NotApi;
import com.quadalin.ganttchartdiagram.entries.AbstractModelGanttEntry;
import com.quadalin.ganttchartdiagram.entries.ModelGanttChartRelation;
import com.quadalin.ganttchartdiagram.entries.hidden.HiddenEntriesCache;
import com.quadalin.ganttchartdiagram.listeners.GanttChartListenersRegistry;
import com.quadalin.ganttchartdiagram.listeners.SelectionSyncListener;
import com.quadalin.ganttchartdiagram.listeners.StereotypeChangeListener;
import com.quadalin.ganttchartdiagram.settings.GanttChartSettings;
import com.quadalin.ganttchartdiagram.ui.BaseGanttChartPane;
import com.quadalin.ganttchartdiagram.ui.GanttChartOptionsPanel;
import com.quadalin.ganttchartdiagram.ui.GanttChartView;
import com.quadalin.magicdraw.core.Project;
import com.quadalin.magicdraw.openapi.uml.SessionManager;
import com.quadalin.magicdraw.ui.ProjectDiagramWindowsManager;
import com.quadalin.magicdraw.uml.symbols.DiagramPresentationElement;
import com.quadalin.ui.ExtendedPanel;
import com.quadalin.uml2.MagicDrawProfile;
import com.quadalin.uml2.ext.jmi.helpers.StereotypesHelper;
import com.quadalin.uml2.ext.jmi.smartlistener.SmartListenerConfig;
import com.quadalin.uml2.ext.jmi.smartlistener.SmartPropertyChangeListener;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Diagram;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.quadalin.utils.AList;
import com.quadalin.utils.ExtendedPropertyChangeSupport;

import java.awt.BorderLayout;
import java.awt.event.FocusListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.CheckForNull;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.SwingUtilities;

/**
 * Gantt chart diagram represents {@link GanttChartPanel} inside the diagram,
 * contains gantt chart settings and API for managing gantt chart.
 *
 */
@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
@Deprecated
public class GanttChartDiagram implements GanttChart
{
   private GanttChartPanel view;
   private GanttChartSettings settings;
   private JPanel panel;
   private DiagramPresentationElement presentationElement;
   private GanttChartOptionsPanel toolbar;
   private GanttChartOptionsAndPropertiesManager optionsManager;
   @CheckForNull
   private AList<PropertyChangeListener> propertyChangeListeners;
   private Collection<String> changedProperties = new HashSet<>();
   @CheckForNull
   private StereotypeChangeListener modelListener;
   /**
    * Listens for changes of relevant model elements
    */
   @CheckForNull
   private SmartPropertyChangeListener smartListener;
   private Map<AbstractModelGanttEntry, List<PropertyChangeEvent>> entryEvents = new HashMap<>();
   private Map<AbstractModelGanttEntry, List<PropertyChangeEvent>> relationEvents = new HashMap<>();
   private SelectionSyncListener ganttListener;
   private PropertyChangeListener commandListener;
   private boolean notifyEnabled = true;
   private final boolean updateSettings;
   private boolean updatingByModel;
   private boolean disposed;


   /**
    * Initializes {@link GanttChartDiagram}.
    *
    * @param element        diagram presentation element
    * @param updateSettings indicates whether to add gantt chart listeners
    */
   @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
   @Deprecated
   public GanttChartDiagram(DiagramPresentationElement element, boolean updateSettings)
   {
      this(element, updateSettings, true);
   }

   /**
    * Initializes {@link GanttChartDiagram}.
    * @param element The diagram element.
    * @param updateSettings Shall settings be updated
    * @param addToPanel Shall the panel and its components be created
    */
   @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
   @Deprecated
   public GanttChartDiagram(DiagramPresentationElement element, boolean updateSettings, boolean addToPanel)
   {
      this.presentationElement = element;
      this.updateSettings = updateSettings;
      this.settings = GanttChartSettingsRegistry.getInstance().getSettings(element.getDiagramType().getType());
      this.view = new GanttChartPanel(this);
      // This listener removes itself after the first executed command, so the deferred rebuild
      // runs exactly once per build call.
      this.commandListener = new PropertyChangeListener()
      {
         @Override
         public void propertyChange(PropertyChangeEvent event)
         {
            if("Command Executed".equals(event.getPropertyName()))
            {
               view.rebuild();
               presentationElement.getProject().removePropertyChangeListener(this);
            }
         }
      };
      // When addToPanel is false, panel, toolbar, optionsManager and ganttListener stay null and
      // no model listeners are added.
      if(addToPanel) {
         if(updateSettings){
            initSmartListener();
            GanttChartListenersRegistry.getInstance(this).addListener(presentationElement.getDiagram(), new EditCheckoutListener(this));
         }
         panel = new ExtendedPanel();
         panel.setLayout(new BorderLayout(1, 1));
         JRootPane rootPane = new JRootPane();
         rootPane.getContentPane().add(view);
         JPanel chartPanel = new ExtendedPanel(new BorderLayout());
         chartPanel.add(rootPane, BorderLayout.CENTER);
         // The options manager is assigned and configured before the toolbar is created, so it is
         // already available while the toolbar is built from this chart.
         this.optionsManager = new GanttChartOptionsAndPropertiesManager(this, updateSettings);
         optionsManager.configure();
         this.toolbar = new GanttChartOptionsPanel(this);
         chartPanel.add(toolbar, BorderLayout.NORTH);
         panel.add(chartPanel, BorderLayout.CENTER);
         ganttListener = new SelectionSyncListener(this);
      }
   }

   /**
    * Retrieves gantt chart diagram legends.
    * @return list of legend classes
    */
   @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
   @Deprecated
   public List<com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Class> getLegends()
   {
      Diagram diagram = getDiagramElement();
      return StereotypesHelper.getStereotypePropertyValue(
         diagram, MagicDrawProfile.getInstance(diagram).getAbstractGanttChartDiagram(), "legends");
   }

   private void initSmartListener()
   {
      SmartListenerConfig updateConfig = new SmartListenerConfig();
      // The chain of configs listens to the diagram's applied stereotype instance, then its slots,
      // then their values and nested values. As a result, changes to the diagram's tag values
      // reach modelListener.
      updateConfig.listenToNested("value").listenTo("value");
      SmartListenerConfig slotsConfig = new SmartListenerConfig();
      slotsConfig.listenTo("slot", updateConfig);
      SmartListenerConfig configuration = new SmartListenerConfig();
      configuration.listenTo("appliedStereotypeInstance", slotsConfig);
      this.modelListener = new StereotypeChangeListener(this);
      smartListener =
         SmartPropertyChangeListener.createSmartPropertyListener(
            getDiagramElement(), modelListener, configuration);
   }

   /**
    * Initializes {@link GanttChartController} for gantt chart.
    */
   @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
   @Deprecated
   public void initController()
   {
      GanttChartController controller = getSettings().getGanttChartController();
      if(controller != null)
      {
         controller.init(this);
      }
   }

   /**
    * @return the shown parts of the gantt chart
    */
   @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
   @Deprecated
   public GanttChartView getChartView()
   {
      return view;
   }

   /**
    * @return the initializer that refreshes the chart when the host initializes its diagram
    */
   @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
   @Deprecated
   public Initializer getInitializer()
   {
      return new Initializer();
   }

   /**
    * Refreshes the chart from the model.
    */
   @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
   @Deprecated
   public class Initializer
   {
      @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
      @Deprecated
      public void refresh()
      {
         build();
      }
   }

   /**
    * @return view panel with gantt chart
    */
   @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
   @Deprecated
   public GanttChartPanel getView()
   {
      return view;
   }

   /* (non-Javadoc)
    * @see com.quadalin.ganttchartdiagram.GanttChart#getSettings()
    */
   @Override
   @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
   @Deprecated
   public GanttChartSettings getSettings()
   {
      return settings;
   }

   /**
    * Builds the gantt chart model and displays the results in the gantt chart panel.
    */
   @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
   @Deprecated
   public void build()
   {
      Project project = Project.getProject(getDiagramElement());
      // While a session is open, the rebuild is postponed until the command ends, so the chart is
      // built from the model state after the command.
      if(SessionManager.getInstance().isSessionCreated(project))
      {
         project.addPropertyChangeListener(commandListener);
      }
      else
      {
         view.rebuild();
      }
   }

   /* (non-Javadoc)
    * @see com.quadalin.ganttchartdiagram.GanttChart#getDiagramElement()
    */
   @Override
   @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
   @Deprecated
   public Diagram getDiagramElement()
   {
      return presentationElement.getDiagram();
   }

   /* (non-Javadoc)
    * @see com.quadalin.ganttchartdiagram.GanttChart#getDiagramPresentationElement()
    */
   @Override
   @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
   @Deprecated
   public DiagramPresentationElement getDiagramPresentationElement()
   {
      return presentationElement;
   }

   /**
    * Cleans up resources for disposal: removes listeners, etc.
    */
   @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
   @Deprecated
   public void dispose()
   {
      // This is set first so that tasks already queued with invokeLater see it and return without
      // touching disposed state.
      disposed = true;
      // dispose gantt chart diagram
      GanttChartPanel view = getView();
      if(view != null)
      {
         view.reset();
      }

      GanttChartController controller = getSettings().getGanttChartController();
      if(controller != null)
      {
         controller.dispose(this);
      }

      GanttChartListenersRegistry.dispose(this);

      if(smartListener != null)
      {
         smartListener.dispose();
         smartListener = null;
      }
      if(modelListener != null)
      {
         modelListener.detachListeners(presentationElement.getProject());
      }

      if(propertyChangeListeners != null)
      {
         // This iterates a copy, because removePropertyChangeListener changes the list and sets it
         // to null once it is empty.
         new ArrayList<>(propertyChangeListeners).forEach(this::removePropertyChangeListener);
      }

      // This removes the one-shot command listener in case a deferred build is still waiting for a
      // command to end.
      presentationElement.getProject().removePropertyChangeListener(commandListener);

      // Dispose gantt chart component
      BaseGanttChartPane chartPane = getChartComponent();
      if(chartPane != null)
      {
         com.jidesoft.gantt.GanttChart chart = chartPane.getGanttChart();
         chart.setDefaultEntryRenderer(null);

         TreeTable treeTable = chartPane.getTreeTable();
         FocusListener[] ttFocusListeners = treeTable.getFocusListeners();
         for(FocusListener ttFocusListener : ttFocusListeners)
         {
            treeTable.removeFocusListener(ttFocusListener);
         }
         FocusListener[] chartFocusListeners = chart.getFocusListeners();
         for(FocusListener chartFocusListener : chartFocusListeners)
         {
            chart.removeFocusListener(chartFocusListener);
         }

         GanttChartDragHandler dragHandler = getDragHandler();
         dragHandler.dispose();
      }

      // These resets still need presentationElement, so they must stay before it is set to null.
      HiddenEntriesCache.getInstance(presentationElement.getProject()).resetCachedObjects(this);
      GanttChartSaveLoadManager.resetCachedObjects(this);

      // After this, methods that reach the diagram through presentationElement fail. updateLegends
      // checks for this case.
      presentationElement = null;
   }

   /**
    * @return options toolbar of the gantt chart
    */
   @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
   @Deprecated
   public GanttChartOptionsPanel getToolbar()
   {
      return toolbar;
   }

   /**
    * Trigger specific events.
    *
    * @param propertyName property name
    * @param oldValue   old value
    * @param newValue   new value
    */
   @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
   @Deprecated
   public void fireEvent(String propertyName, @CheckForNull Object oldValue, Object newValue)
   {
      if(propertyChangeListeners != null && notifyEnabled)
      {
         ExtendedPropertyChangeSupport.firePropertyChange(this, propertyChangeListeners, propertyName, oldValue, newValue);
      }
   }

   @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
   @Deprecated
   public final void addPropertyChangeListener(PropertyChangeListener l)
   {
      if(propertyChangeListeners == null)
      {
         // The list is created lazily. Adding a listener that is already present does nothing.
         propertyChangeListeners = new AList<>(2);
      }
      if(!propertyChangeListeners.contains(l))
      {
         propertyChangeListeners.add(l);
      }
   }

   @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
   @Deprecated
   public void removePropertyChangeListener(PropertyChangeListener l)
   {
      if(propertyChangeListeners != null)
      {
         propertyChangeListeners.remove(l);

         // The list is set back to null when it empties, so fireEvent skips its work when there
         // are no listeners.
         if(propertyChangeListeners.size() == 0)
         {
            propertyChangeListeners = null;
         }
      }
   }

   /**
    * @return gantt chart component of the view
    */
   @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
   @Deprecated
   public BaseGanttChartPane getChartComponent()
   {
      return view.getGanttPane();
   }

   /**
    * @return filter field of the view
    */
   @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
   @Deprecated
   public QuickTableFilterField getFilterField()
   {
      return view.getFilterField();
   }

   /**
    * @return {@code true} when the gantt chart component exists
    */
   @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
   @Deprecated
   public boolean hasChartComponent()
   {
      return getChartComponent() != null;
   }

   /**
    * @return drag handler for checking current drag state.
    */
   @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
   @Deprecated
   public GanttChartDragHandler getDragHandler()
   {
      return view.getDragHandler();
   }

   /**
    * @return panel containing the gantt chart and its toolbar
    */
   @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
   @Deprecated
   public JPanel getPanel()
   {
      return panel;
   }

   /**
    * Method updates information in gantt chart from persisted information.
    * Called when changed propertyName is one of persistence stereotype properties.
    */
   @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
   @Deprecated
   public void refreshPersistedEntries()
   {
      if (getChartComponent() == null)
      {
         // This returns without clearing changedProperties, so the marks collect until a chart
         // component exists.
         return;
      }
      if (changedProperties != null && !changedProperties.isEmpty())
      {
         for (String propertyName : changedProperties)
         {
            PersistenceStereotype persistenceStereotype = getSettings().getPersistenceStereotype();
            if (propertyName.equals(persistenceStereotype.getEntryProperty())
               || propertyName.equals(persistenceStereotype.getHiddenEntryProperty())
               || persistenceStereotype.getAdditionalEntryProperties().contains(propertyName))
            {
               // Old entries are captured before the update, and only when relations are managed.
               // Null means relations are not reconciled.
               Collection<AbstractModelGanttEntry> oldEntries =
                  getSettings().getRelationsCreator() == null ? null : GanttChartUtils.getAllEntries(this);
               // Tag values are read now and applied later on the event thread. Each matching
               // property schedules its own update, so two changed entry properties update twice.
               List<String> tagValues = GanttChartSaveLoadManager.loadEntryTagValues(getDiagramElement(), getSettings());
               SwingUtilities.invokeLater(() -> {
                  if (disposed)
                  {
                     return;
                  }
                  updateEntries(tagValues, oldEntries);
                  fireEvent("GanttChartEntriesUpdated", "", this);
               });
            }
            if (propertyName.equals("legends") && getView() != null)
            {
               updateLegends();
            }
         }
         // This is cleared only after every property is handled, so marks added while the loop
         // runs are cleared too, without being processed.
         changedProperties.clear();
      }
   }

   /**
    * Updates the legend shown in the gantt chart view.
    */
   @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
   @Deprecated
   public void updateLegends()
   {
      // The presentation element is null after disposal
      if(presentationElement != null)
      {
         getView().updateLegend(getLegends());
      }
   }

   private void updateEntries(List<String> tagValues, @CheckForNull Collection<AbstractModelGanttEntry> oldEntries)
   {
      getSettings().getEntryUpdater().updateOnDiagramTagChanges(this, tagValues);
      if (oldEntries != null)
      {
         Collection<AbstractModelGanttEntry> entries = GanttChartUtils.getAllEntries(this);
         Collection<AbstractModelGanttEntry> intersection = new ArrayList<>(oldEntries);
         // The comparison uses equals. For example, with old {A, B} and new {B, C}, the
         // intersection is {B}. Relations are then created for C and removed for A.
         intersection.retainAll(entries);
         oldEntries.removeAll(intersection);
         entries.removeAll(intersection);
         for (AbstractModelGanttEntry e : entries)
         {
            // New entries are given relations with an empty previous set, so every relation they
            // have counts as added.
            GanttChartHelper.updateRelations(this, Collections.emptySet(), e);
         }
         for (AbstractModelGanttEntry e : oldEntries)
         {
            getChartComponent().getGanttChart().getModel().getGanttEntryRelationModel().removeEntryRelations((GanttEntry) e);
         }
      }
   }

   /**
    * Method marks that changedProperty is changed from model.
    */
   @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
   @Deprecated
   public void markPropertyChanged(String changedProperty)
   {
      this.changedProperties.add(changedProperty);
   }

   /**
    * Collects model entry event.
    * @param entry   affected entry
    * @param event   the event
    */
   @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
   @Deprecated
   public void addEntryEvent(AbstractModelGanttEntry entry, PropertyChangeEvent event)
   {
      // Events are grouped per entry in arrival order until flushPendingEvents consumes them.
      entryEvents.computeIfAbsent(entry, e -> new ArrayList<>()).add(event);
   }

   /**
    * Collects model relation event.
    * @param entry   affected entry
    * @param event   the event
    */
   @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
   @Deprecated
   public void addRelationEvent(AbstractModelGanttEntry entry, PropertyChangeEvent event)
   {
      relationEvents.computeIfAbsent(entry, e -> new ArrayList<>()).add(event);
   }

   /**
    * Comprehends whether {@code entry} is in the hierarchy of any of {@code entries}
    * @param entry     the entry
    * @param entries   possible parents
    * @return  {@code true} when {@code entries} contain any of {@code entry} parents
    */
   private static boolean hasParentIn(AbstractModelGanttEntry entry, Collection<AbstractModelGanttEntry> entries)
   {
      AbstractModelGanttEntry parent = entry.getEntryParent();
      // This walks the whole parent chain, not only the direct parent.
      return parent != null && (entries.contains(parent) || hasParentIn(parent, entries));
   }

   /**
    * @param entries the entries
    * @return the relations for specified entries
    */
   private Map<AbstractModelGanttEntry, Collection<ModelGanttChartRelation>> mapRelations(Collection<AbstractModelGanttEntry> entries)
   {
      Map<AbstractModelGanttEntry, Collection<ModelGanttChartRelation>> relations = null;
      if (getSettings().getRelationsCreator() != null)
      {
         // toMap cannot meet duplicate keys here, because the entries come from a map's key set.
         relations = entries.stream().collect(Collectors.toMap(e -> e, e -> GanttChartUtils.getRelationsForEntry(this, e)));
      }
      // Without a relations creator, no relations are replaced, and an empty map is returned
      // instead of null.
      return relations == null ? Collections.emptyMap() : relations;
   }

   /**
    * @param entry the entry
    * @return {@code true} if the entry represents any deleted element or its persisted values are out of date; {@code false} otherwise
    */
   private boolean isEntryStale(AbstractModelGanttEntry entry)
   {
      // This needs presentationElement, so it may only run before dispose.
      Project project = presentationElement.getProject();
      for (Element element : entry.getElements())
      {
         if (project.isDisposed(element))
         {
            return true;
         }
      }
      // Only top-level entries are compared with the persisted values. An entry is stale when any
      // id it would produce now is missing from the stored list.
      if (GanttChartUtils.isTopLevelEntry(entry))
      {
         List<String> tagValues = GanttChartSaveLoadManager.loadEntryTagValues(getDiagramElement(), getSettings());
         List<String> fresh = getSettings().getGanttEntryCreator().createEntriesAsStrings(this, Collections.singletonList(entry));
         return fresh.stream().anyMatch(id -> !tagValues.contains(id));
      }
      return false;
   }

   /** Excludes entries that are descendants of any of entries in {@code discarded} set.
    * @param entries   the map entry -> events
    * @param discarded the entries to discard
    * @return the map the descendants of {@code discarded} removed from the original {@code entries} map
    */
   private static Map<AbstractModelGanttEntry, List<PropertyChangeEvent>> excludeDescendants(Map<AbstractModelGanttEntry, List<PropertyChangeEvent>> entries, Collection<AbstractModelGanttEntry> discarded)
   {
      return entries.entrySet().stream()
         .filter(e -> !hasParentIn(e.getKey(), discarded))
         .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));
   }

   /** Excludes entries of "the same branch or subtree".
    * @param entries   the map entry -> events
    * @param discarded the entries to discard
    * @return the map of updated valid entries
    */
   private static Map<AbstractModelGanttEntry, List<PropertyChangeEvent>> excludeRelatedEntries(Map<AbstractModelGanttEntry, List<PropertyChangeEvent>> entries, Collection<AbstractModelGanttEntry> discarded)
   {
      // Keeps only the topmost changed entries, then drops those that are in, or below, the
      // discarded set. For example, with keys {P, C} where C is a child of P and discarded {Q},
      // the result is {P}. With discarded {P}, the result is empty.
      return excludeDescendants(entries, entries.keySet()).entrySet().stream()
         .filter(e -> !discarded.contains(e.getKey()))
         .filter(e -> !hasParentIn(e.getKey(), discarded))
         .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));
   }

   /**
    * @param entries the entries used as keys
    * @param fn    computes the value for each entry
    * @return map of entry to boolean specified by {@code fn}
    */
   private static Map<AbstractModelGanttEntry, Boolean> toBooleanMap(Collection<AbstractModelGanttEntry> entries, Function<AbstractModelGanttEntry, Boolean> fn)
   {
      // Keys are compared by identity, not equals, so lookups in this map must use the same entry
      // instances. On a duplicate key the later value wins.
      return entries.stream().collect(Collectors.toMap(entry -> entry, fn, (a, b) -> b, IdentityHashMap::new));
   }

   /**
    * Method flushes pending entry/relation model events.
    */
   @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
   @Deprecated
   public void flushPendingEvents()
   {
      if (entryEvents.isEmpty() && relationEvents.isEmpty())
      {
         return;
      }

      /* Entries descending from other changed entries are dropped, as are entry events for entries
       * that have (or descend from entries that have) relation events, and vice versa.
       */
      Map<AbstractModelGanttEntry, List<PropertyChangeEvent>> entries = excludeRelatedEntries(entryEvents, relationEvents.keySet());
      // An entry with both entry and relation events is first removed from the entry map because
      // it is a relation key, so it survives here and is handled as a relation change. For
      // example, if X has both kinds of events, X ends up only in this map.
      Map<AbstractModelGanttEntry, List<PropertyChangeEvent>> entryRelationsIndividual = excludeRelatedEntries(relationEvents, entries.keySet());
      Map<AbstractModelGanttEntry, List<PropertyChangeEvent>> entryRelations = new LinkedHashMap<>();
      entryRelations.putAll(entryRelationsIndividual);
      // The two maps share no keys, since each was filtered against the other. The linked map
      // keeps relation-driven entries first, then the entry-driven ones.
      entryRelations.putAll(entries);
      // Relation-driven entries are always marked affected. Entry-driven ones are marked affected
      // only when they are stale.
      Map<AbstractModelGanttEntry, Boolean> affected = toBooleanMap(entryRelations.keySet(), e -> entryRelationsIndividual.containsKey(e) || isEntryStale(e));
      // This uses the unfiltered relation keys, so stored values are deleted for every parentless
      // or top-level entry with relation events, even when an ancestor's change filtered it out
      // above.
      GanttChartSaveLoadManager.deleteEntryTagValues(this, relationEvents.keySet().stream()
         .filter(entry -> entry.getParent() == null || entry.isTopLevel())
         .collect(Collectors.toList()));
      // Replacements are computed now, on the calling thread, while the model state matches the
      // collected events. They are only applied later.
      Map<AbstractModelGanttEntry, Collection<ModelGanttChartRelation>> relationReplacements = mapRelations(entryRelations.keySet());
      // Apply the updates later on the event dispatch thread
      SwingUtilities.invokeLater(() -> {
         // The disposed check must come first. After dispose, presentationElement is null and the
         // next line would fail.
         if (disposed)
         {
            return;
         }
         // This is true only while the queued update runs on the event thread, so
         // isUpdatingByModel can tell model-driven edits apart from user edits.
         updatingByModel = true;
         ProjectDiagramWindowsManager windowsManager = presentationElement.getProject().getProjectDiagramWindowsManager();
         boolean usesBufferedImage = false;
         try
         {
            // Buffering is switched on only if it was off, and the finally block turns it back off
            // only in that case. A setting that was already on is left as it was.
            if (!windowsManager.isUseBufferDiagramImage())
            {
               windowsManager.setUseBufferDiagramImage(true);
               usesBufferedImage = true;
            }

            getSettings().getEntryUpdater().updateOnElementChanges(this, entryRelations, affected);
            relationReplacements.forEach((entry, replacements) -> GanttChartHelper.updateRelations(this, replacements, entry));
            fireEvent("GanttChartEntriesUpdated", "", this);
         }
         finally
         {
            if (usesBufferedImage)
            {
               windowsManager.setUseBufferDiagramImage(false);
            }

            updatingByModel = false;
         }
      });
      // The fields are cleared right after scheduling. The queued task uses only the derived maps,
      // so events collected meanwhile go to the next flush.
      entryEvents.clear();
      relationEvents.clear();
   }

   /**
    * @return `true` when we currently perform any model-induced modifications
    */
   @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
   @Deprecated
   public boolean isUpdatingByModel()
   {
      return updatingByModel;
   }

   /**
    * @return diagram status (to be able to comprehend any queued task on behalf of this object)
    */
   @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
   @Deprecated
   public boolean isDisposed()
   {
      return disposed;
   }

   /**
    * @return options and properties manager
    */
   @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
   @Deprecated
   @Override
   public GanttChartOptionsAndPropertiesManager getOptionsAndPropertiesManager()
   {
      return optionsManager;
   }

   /**
    * @return gantt selection sync listener
    */
   @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
   @Deprecated
   public SelectionSyncListener getGanttListener()
   {
      return ganttListener;
   }

   /**
    * Shall the chart fire property change events?
    * @return {@code true} when events shall be yielded
    */
   @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
   @Deprecated
   public boolean isNotifyEnabled()
   {
      return notifyEnabled;
   }

   /**
    * Are the gantt chart listeners added for this chart and its entries?
    * @return the {@code updateSettings} flag the chart was created with
    */
   @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
   @Deprecated
   public boolean isUpdateSettings()
   {
      return updateSettings;
   }

   /**
    * @return list of top level entries
    */
   @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
   @Deprecated
   public List<AbstractModelGanttEntry> getEntries()
   {
      // Only top-level entries are returned. Their children are reached through the entries
      // themselves.
      return GanttChartUtils.getTopLevelEntries(this);
   }

   @Override
   @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
   @Deprecated
   public GanttChartPane getGanttChartPane()
   {
      return getChartComponent();
   }
}
