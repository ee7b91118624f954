/*
 * A NewElementAction whose getParent asks the user to choose an owner for the new element in a
 * single-selection dialog. Candidate owners come from the DSL possible owners of the wrapper's
 * stereotype when there is one. Otherwise they come from the reflected container types of the
 * wrapper's element class. Stereotype candidates are expanded into the classes of their base
 * metaclasses. The selection filter also requires that the wrapper can create its element inside
 * the chosen element. If the dialog result is not 1, the action's own getElement is returned.
 * updateState leaves the action always enabled.
 */
package com.quadalin.ganttchartdiagram.actions;

import com.quadalin.annotation.InternalApi;
import com.quadalin.magicdraw.core.Application;
import com.quadalin.magicdraw.resources.DialogResource;
import com.quadalin.magicdraw.ui.dialogs.MDDialogParentProvider;
import com.quadalin.magicdraw.ui.dialogs.SelectElementInfo;
import com.quadalin.magicdraw.ui.dialogs.SelectElementTypes;
import com.quadalin.magicdraw.ui.dialogs.selection.ElementSelectionDlg;
import com.quadalin.magicdraw.ui.dialogs.selection.ElementSelectionDlgFactory;
import com.quadalin.magicdraw.ui.dialogs.selection.TypeFilter;
import com.quadalin.magicdraw.ui.dialogs.selection.TypeFilterImpl;
import com.quadalin.magicdraw.ui.dsl.DSLManager;
import com.quadalin.magicdraw.uml.BaseElement;
import com.quadalin.magicdraw.uml.ClassTypes;
import com.quadalin.magicdraw.uml.ModelElementWrapper;
import com.quadalin.magicdraw.uml.StereotypedElementWrapper;
import com.quadalin.magicdraw.uml.actions.NewElementAction;
import com.quadalin.uml2.ext.jmi.reflect.ReflectionHelper;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.quadalin.uml2.ext.magicdraw.mdprofiles.Stereotype;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Action that is responsible for asking about owner of new created elements.
 * 
 */
@Deprecated
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
public class GanttChartSelectOwnerAction extends NewElementAction {

  @Deprecated
  @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
  public GanttChartSelectOwnerAction(String id, ModelElementWrapper wrapper, boolean doUnmarshall, boolean processIfTransactionOpen) {
    super(id, wrapper, doUnmarshall, processIfTransactionOpen);
    // updateByWrapper runs after super, once the wrapper has been stored.
    updateByWrapper();
  }

  @Deprecated
  @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
  public GanttChartSelectOwnerAction(ModelElementWrapper wrapper, boolean doUnmarshall, boolean processIfTransactionOpen) {
    super(wrapper, doUnmarshall, processIfTransactionOpen);
    updateByWrapper();
  }

  @Deprecated
  @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
  public Element getParent() {
    ModelElementWrapper wrapper = getWrapper();

    List possibleOwners = null;
    if (wrapper instanceof com.quadalin.magicdraw.uml.StereotypedElementWrapper) {
      // A stereotyped wrapper tries the DSL owners first. A null result falls through to the
      // reflective lookup below.
      possibleOwners = DSLManager.getPossibleOwners(((StereotypedElementWrapper) wrapper).getStereotype());
    }
    if (possibleOwners == null) {
      possibleOwners = ReflectionHelper.getContainerTypes(Application.getInstance().getProject(), wrapper.getElementClass());
    }
    // A set removes duplicates when several stereotypes share the same base metaclasses.
    Set<Class> classes = new HashSet<>();
    for (Object possibleOwner : possibleOwners) {
      // The candidate list can mix Stereotypes and Class objects. Each kind feeds the class set,
      // other objects are ignored, and the full list is still passed on unchanged.
      if (possibleOwner instanceof Stereotype) {
        Collection classTypes = ClassTypes.getClassTypesForStereotypeBaseClasses((Stereotype) possibleOwner);
        classes.addAll(classTypes);
      }
      if (possibleOwner instanceof Class) {
        classes.add((Class) possibleOwner);
      }
    }

    SelectElementTypes types = new SelectElementTypes(null, classes, possibleOwners, possibleOwners);
    TypeFilterImpl typeFilter = new TypeFilterImpl(types.select, types.restricted) {
      @Override
      public boolean accept(BaseElement el, boolean strict) {
        boolean accept = super.accept(el, strict);
        if (accept) {
          // The type check from the superclass is narrowed further: the element must be an Element
          // in which the wrapper can create its element. Otherwise it is rejected.
          accept = el instanceof Element && wrapper.canBeCreatedIn((Element) el);
        }
        return accept;
      }
    };
    // The display filter is derived from the selectable filter, which ties what is shown to what
    // may be chosen.
    TypeFilter filter = ElementSelectionDlgFactory.createDisplayableForSelectable(types.display, typeFilter);

    ElementSelectionDlg dlg = ElementSelectionDlgFactory.create(MDDialogParentProvider.getProvider().getDialogOwner());
    ElementSelectionDlgFactory.initSingle(dlg, new SelectElementInfo(false, false), filter, typeFilter

      , types.create, null);
    dlg.setTitle(DialogResource.getString("SELECT_OWNER"));
    dlg.setVisible(true);
    // result 1 means the selection was confirmed
    return dlg.getResult() == 1 ? (Element) dlg.getSelectedElement() : getElement();

  }

  /**
   * Enabling unconditionally means the action never turns itself off when its state is updated.
   */
  public void updateState() {
    setEnabled(true);
  }
}
