package com.quadalin.ganttchartdiagram.actions;

import com.quadalin.actions.NMAction;
import com.quadalin.annotation.InternalApi;
import com.quadalin.ganttchartdiagram.GanttChart;
import com.quadalin.ganttchartdiagram.GanttChartElementFilter;
import com.quadalin.ganttchartdiagram.GanttChartUtils;
import com.quadalin.ganttchartdiagram.actions.base.DefaultGanttChartAction;
import com.quadalin.ganttchartdiagram.resources.GanttChartResources;
import com.quadalin.magicdraw.core.Application;
import com.quadalin.magicdraw.ui.dialogs.MDDialogParentProvider;
import com.quadalin.magicdraw.ui.dialogs.SelectElementInfo;
import com.quadalin.magicdraw.ui.dialogs.SelectElementTypes;
import com.quadalin.magicdraw.ui.dialogs.selection.ElementSelectionDlg;
import com.quadalin.magicdraw.ui.dialogs.selection.ElementSelectionDlgFactory;
import com.quadalin.magicdraw.ui.dialogs.selection.TypeFilter;
import com.quadalin.magicdraw.ui.dialogs.selection.TypeFilterImpl;
import com.quadalin.magicdraw.uml.BaseElement;
import com.quadalin.magicdraw.uml.ClassTypes;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import javax.annotation.CheckForNull;
import javax.swing.Icon;
import javax.swing.KeyStroke;

/**
 * Abstract  action, which handle function of adding existing element to the gantt chart.
 * @deprecated No Magic internal API. This code can change without any notification.
 */
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public abstract class AbstractAddExistingEntriesToGanttChartAction extends DefaultGanttChartAction {

    /**
     * implements ActionDescription (ADD_EXISTING_ACTION_NAME, ADD_EXISTING_ACTION_DESC)
     *
     * @deprecated No Magic internal API. This code can change without any notification.
     * @param aIcon action icon or {@code null} if icon is not needed.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public AbstractAddExistingEntriesToGanttChartAction(Icon aIcon) {
        // The action id "ADD_EXISTING_ACTION" is also the key the no-arg constructor uses to look
        // up the icon. The name and description come from GanttChartResources.
        super("ADD_EXISTING_ACTION", GanttChartResources.getString("ADD_EXISTING_ACTION_NAME"), getShortcut());
        // With a null icon, no small icon is set and construction still succeeds.
        if (aIcon != null) {
            setSmallIcon(aIcon);
        }
        setDescription(GanttChartResources.getString("ADD_EXISTING_ACTION_DESC"));
    }

    private static KeyStroke getShortcut() {
        // On macOS the key is E instead of Insert, because many Mac keyboards have no Insert key.
        // Both keys are combined with the platform menu modifier.
        int key = Application.runtimeInternal().isMacOS() ? KeyEvent.VK_E : KeyEvent.VK_INSERT;
        return KeyStroke.getKeyStroke(key, NMAction.MENU_SHORTCUT_MASK);
    }

    /**
     * implements ActionDescription (ADD_EXISTING_ACTION_NAME, ADD_EXISTING_ACTION_DESC)
     */
    public AbstractAddExistingEntriesToGanttChartAction() {
        this(GanttChartUtils.getIconByString("ADD_EXISTING_ACTION"));
    }

    /**
     * Constructs new action with specified ID and name.
     *
     * @deprecated No Magic internal API. This code can change without any notification.
     * @param aActionId the identifier for action.
     * @param aName string shown in action element (Button menu item, custom property textbox).
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public AbstractAddExistingEntriesToGanttChartAction(String aActionId, String aName) {
        // This variant sets no shortcut, icon or description. The caller supplies only the id and
        // the name.
        super(aActionId, aName, null);
    }

    @Override
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public void actionPerformed(ActionEvent e, GanttChart aGanttChart) {
        // Filters come from the chart settings, and elements already on the chart preselect the
        // dialog. Both wrappers are null, so the default type and displayable filters are used.
        execute(aGanttChart, aGanttChart.getSettings().getElementFilters(aGanttChart),
                () -> getElementsAddedToGanttChart(aGanttChart), list -> addElementsToGanttChart(aGanttChart, list),
                null, null);
    }

    /**
     * Executes action.
     *
     * @deprecated No Magic internal API. This code can change without any notification.
     * @param aGanttChart gantt chart for execution.
     * @param aFilters filters for element selector.
     * @param aSelectedElementsSupplier supplier for elements, which will be selected in dialog.
     * @param aListConsumer consumer for selected elements.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    protected void execute(GanttChart aGanttChart, List<? extends GanttChartElementFilter> aFilters,
                           Supplier<List<Element>> aSelectedElementsSupplier, Consumer<List<Element>> aListConsumer) {
        // Same as the full overload with both wrappers null, which keeps the default filters.
        execute(aGanttChart, aFilters, aSelectedElementsSupplier, aListConsumer, null, null);
    }

    /**
     * Executes action.
     *
     * @deprecated No Magic internal API. This code can change without any notification.
     * @param aGanttChart gantt chart for execution.
     * @param aFilters filters for element selector.
     * @param aSelectedElementsSupplier supplier for elements, which will be selected in dialog.
     * @param aListConsumer consumer for selected elements.
     * @param aDisplayableFilterWrapper wrapper for displayable filter.
     * @param aTypeFilterWrapper wrapped for type filter.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    protected void execute(GanttChart aGanttChart, List<? extends GanttChartElementFilter> aFilters,
                           Supplier<List<Element>> aSelectedElementsSupplier, Consumer<List<Element>> aListConsumer,
                           @CheckForNull Function<TypeFilter, TypeFilter> aDisplayableFilterWrapper,
                           @CheckForNull Function<TypeFilter, TypeFilter> aTypeFilterWrapper) {
        ElementSelectionDlg dialog = getSelectScopeDialog(aGanttChart, aFilters, aSelectedElementsSupplier,
                aDisplayableFilterWrapper, aTypeFilterWrapper);
        dialog.setVisible(true);
        // result 1 means the dialog was confirmed
        if (dialog.getResult() == 1) {
            // The dialog selection may contain BaseElements that are not Elements. Only Elements
            // are passed on, so the consumer never sees any other kind.
            List<Element> addedElements = dialog.getSelectedElements().stream()
                    .filter(element -> element instanceof Element)
                    .map(element -> (Element) element)
                    .collect(Collectors.toList());
            // If nothing usable was selected, no session is opened and the chart is left
            // unchanged.
            if (!addedElements.isEmpty()) {
                // The flag returned here is handed back to closeSession, so opening and closing
                // follow the same decision. The filter reset and the additions happen inside one
                // session.
                boolean createSession = GanttChartUtils.createSession(GanttChartResources.getString("ENTRIES_ADDED_REMOVED"));
                GanttChartUtils.resetFilterField(aGanttChart);
                aListConsumer.accept(addedElements);
                GanttChartUtils.closeSession(createSession);
            }
        }
    }

    /**
     * Returns element selection dialog for adding elements action.
     *
     * @deprecated No Magic internal API. This code can change without any notification.
     * @param aGanttChart gantt chart on which action is executed.
     * @param aFilters element filters used in builder.
     * @param aSelectedElementsSupplier supplier of selected elements.
     * @param aDisplayableFilterWrapper displayable filter wrapper or {@code null}, if not needed.
     * @param aTypeFilterWrapper type filter wrapper or {@code null}, if not needed.
     * @return element selection dialog for adding elements.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    protected ElementSelectionDlg getSelectScopeDialog(GanttChart aGanttChart,
                                                       List<? extends GanttChartElementFilter> aFilters,
                                                       Supplier<List<Element>> aSelectedElementsSupplier,
                                                       @CheckForNull Function<TypeFilter, TypeFilter>
                                                               aDisplayableFilterWrapper,
                                                       @CheckForNull Function<TypeFilter, TypeFilter>
                                                               aTypeFilterWrapper) {
        // Creatable types are each filter's class type plus the types derived from its
        // stereotype's base classes. Restricted types mix Stereotype objects and class objects,
        // which is why the set is typed Set<Object>.
        Set<Class<? extends BaseElement>> createTypes = new HashSet<>();
        Set<Object> restrictedTypes = new HashSet<>();
        for (GanttChartElementFilter filter : aFilters) {
            createTypes.addAll(ClassTypes.getClassTypesForStereotypeBaseClasses(filter.getStereotype()));
            createTypes.add(filter.getClassType());
            restrictedTypes.add(filter.getStereotype());
            restrictedTypes.add(filter.getClassType());
        }
        //filters without stereotype or class type contribute null entries.
        createTypes.remove(null);
        // A HashSet holds at most one null, so a single remove clears every null that the filters
        // contributed.
        restrictedTypes.remove(null);
        SelectElementTypes specificTypes = new SelectElementTypes(null, createTypes, null, restrictedTypes);

        // Build and initialize the dialog.
        SelectElementInfo info = new SelectElementInfo(true, false, true);

        // This narrows the base type check. An element must also be an Element and pass
        // GanttChartUtils.isAccepts with the same filters. The instanceof test comes first, so the
        // && short-circuit keeps the cast from failing.
        TypeFilterImpl typeFilter = new TypeFilterImpl(specificTypes.create, specificTypes.restricted) {
            @Override
            public boolean accept(BaseElement baseElement, boolean checkExtras) {
                return super.accept(baseElement, checkExtras)
                        && baseElement instanceof Element
                        && GanttChartUtils.isAccepts(aFilters, (Element) baseElement, true);
            }
        };
        //additional filter for specifying only elements.
        final TypeFilter displayable = ElementSelectionDlgFactory.createDisplayableForSelectable(
                specificTypes.display, typeFilter);

        ElementSelectionDlg dialog = ElementSelectionDlgFactory.create(MDDialogParentProvider.getProvider().getDialogOwner());
        // A wrapper, when given, receives the default filter and returns the filter the dialog
        // will use. A null wrapper keeps the default. The supplier is called once, here, to get
        // the preselected elements.
        ElementSelectionDlgFactory.initMultiple(dialog, info,
                aDisplayableFilterWrapper == null ? displayable : aDisplayableFilterWrapper.apply(displayable),
                aTypeFilterWrapper == null ? typeFilter : aTypeFilterWrapper.apply(typeFilter),
                specificTypes.create, aSelectedElementsSupplier.get());

        return dialog;
    }

    /**
     * Returns elements already added to gantt chart.
     *
     * @deprecated No Magic internal API. This code can change without any notification.
     * @param aGanttChart gantt chart, for which elements must be marked as already added.
     * @return elements already added to gantt chart.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public List<Element> getElementsAddedToGanttChart(GanttChart aGanttChart) {
        // By default nothing is preselected. Subclasses override this to mark entries already on
        // the chart.
        return Collections.emptyList();
    }

    /**
     * Method to perform add elements action to builder.
     *
     * @deprecated No Magic internal API. This code can change without any notification.
     * @param aGanttChart a gantt chart to add elements.
     * @param aList list of selected elements which will be added to builder by implementation.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public abstract void addElementsToGanttChart(GanttChart aGanttChart, List<Element> aList);
}
