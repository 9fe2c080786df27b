/*
 * Builds physical structures, record layouts, a physical data product and a physical instance
 * through one factory. Each test checks that every reference a bean holds follows changeReference
 * and removeReference, and that the referred bean's referrers stay in step. The first test walks a
 * structure down to its gross record structure and segment, and the second covers a record layout
 * and its data items. The third covers a physical instance with its data file identifications and
 * variable statistics, including the change event fired when a part of a file identification is
 * edited.
 */
package org.priledor.beans.ddi.lifecycle.physicaldataproduct;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.priledor.beans.ddi.lifecycle.factory.impl.DdiBeanFactoryImpl;
import org.priledor.beans.ddi.lifecycle.logicalproduct.LogicalProductBean;
import org.priledor.beans.ddi.lifecycle.logicalproduct.LogicalRecordBean;
import org.priledor.beans.ddi.lifecycle.logicalproduct.VariableBean;
import org.priledor.beans.ddi.lifecycle.logicalproduct.VariableSchemeBean;
import org.priledor.beans.ddi.lifecycle.physicalinstance.CategoryStatisticBean;
import org.priledor.beans.ddi.lifecycle.physicalinstance.CategoryStatisticsBean;
import org.priledor.beans.ddi.lifecycle.physicalinstance.DataFileIdentificationBean;
import org.priledor.beans.ddi.lifecycle.physicalinstance.PhysicalInstanceBean;
import org.priledor.beans.ddi.lifecycle.physicalinstance.StatisticalDataFileReferenceBean;
import org.priledor.beans.ddi.lifecycle.physicalinstance.URIBean;
import org.priledor.beans.ddi.lifecycle.physicalinstance.VariableStatisticsBean;
import org.priledor.beans.notification.IdentifiableChangeEvent;

/**
 * Physical structures, record layouts, physical instances and their statistics, built
 * through the bean factory.
 */
public class PhysicalDataProductTest {

    /**
     * There is one factory per test instance, and all beans of a test are created and resolved
     * through it.
     */
    private final DdiBeanFactoryImpl factory = new DdiBeanFactoryImpl();

    @Test
    public void structuresGrossRecordsAndSegments() {
        PhysicalStructureSchemeBean scheme = factory.newInstance(PhysicalStructureSchemeBean.class, null);
        PhysicalStructureBean structure = scheme.getPhysicalStructures().addNew();
        LogicalProductBean product = factory.newInstance(LogicalProductBean.class, null);
        structure.getLogicalProductReferences().add(product);
        // Adding the product to the structure's list makes the structure the product's only
        // referrer.
        assertArrayEquals(new Object[] { structure }, product.getReferrers());

        // Gross record structures and their segments are items of the structure's scheme.
        GrossRecordStructureBean record = structure.getGrossRecordStructures().addNew();
        // The gross record structure takes the scheme's URN as its container, not the structure's
        // URN.
        assertEquals(scheme.getUrn(), record.getContainerIdentifier());
        // While unset, the number of physical segments still reads 1.
        assertFalse(record.isSetNumberOfPhysicalSegements());
        assertEquals(1, record.getNumberOfPhysicalSegments());
        // The logical record is created with the product's URN as its container, outside any data
        // relationship.
        LogicalRecordBean logicalRecord = factory.newInstance(LogicalRecordBean.class, product.getUrn());
        record.setLogicalRecord(logicalRecord);
        assertSame(logicalRecord, record.getLogicalRecord());
        PhysicalRecordSegmentBean segment = record.getPhysicalRecordSegments().addNew();
        assertEquals(scheme.getUrn(), segment.getContainerIdentifier());
        // The first segment's order reads 1.
        assertEquals(1, segment.getSegmentOrder());
        assertArrayEquals(new Object[] { segment }, record.getPhysicalRecordSegments().toArray());

        // The structure, the gross record structure and the segment swap and drop what they refer to.
        LogicalProductBean otherProduct = factory.newInstance(LogicalProductBean.class, null);
        // Swapping and then removing the product leaves the other product out of the structure's
        // list and without referrers.
        structure.changeReference(product, otherProduct);
        assertArrayEquals(new Object[] { otherProduct }, structure.getLogicalProductReferences().toArray());
        structure.removeReference(otherProduct);
        assertEquals(0, otherProduct.getReferrers().length);
        LogicalRecordBean otherRecord = factory.newInstance(LogicalRecordBean.class, product.getUrn());
        // The gross record structure follows the same pattern for its logical record, which it
        // holds by URN.
        record.changeReference(logicalRecord, otherRecord);
        assertEquals(otherRecord.getUrn(), record.getLogicalRecordUrn());
        record.removeReference(otherRecord);
        assertEquals(0, otherRecord.getReferrers().length);
        VariableSchemeBean variables = factory.newInstance(VariableSchemeBean.class, null);
        VariableBean key = variables.getVariableList().addNew();
        VariableBean otherKey = variables.getVariableList().addNew();
        // The segment's key variable reference is swapped to otherKey and then dropped, which
        // leaves the reference unset.
        segment.getKeyVariableReference().setReferenceTo(key);
        segment.changeReference(key, otherKey);
        assertEquals(otherKey.getUrn(), segment.getKeyVariableReference().getUrn());
        segment.removeReference(otherKey);
        assertFalse(segment.getKeyVariableReference().isSet());
    }

    @Test
    public void recordLayoutsAndDataItemsFollowTheirReferences() {
        PhysicalStructureSchemeBean structures = factory.newInstance(PhysicalStructureSchemeBean.class, null);
        PhysicalStructureBean structure = structures.getPhysicalStructures().addNew();
        PhysicalStructureBean otherStructure = structures.getPhysicalStructures().addNew();
        VariableSchemeBean variables = factory.newInstance(VariableSchemeBean.class, null);
        VariableBean variable = variables.getVariableList().addNew();
        VariableBean otherVariable = variables.getVariableList().addNew();

        RecordLayoutSchemeBean layouts = factory.newInstance(RecordLayoutSchemeBean.class, null);
        RecordLayoutBean layout = layouts.getRecordLayouts().addNew();
        // The layout refers to a structure and a default variable scheme, and its data item refers
        // to a variable placed at start 3 with width 2.
        layout.setPhysicalStructure(structure);
        layout.setDefaultVariableScheme(variables);
        DataItemBean item = layout.getDataItems().addNew();
        item.setVariable(variable);
        item.getPhysicalLocation().setStartPositon(3);
        item.getPhysicalLocation().setWidth(2);
        assertTrue(item.isSet());
        // Reading through the layout's item array gives the same location, with width 2.
        assertEquals(2, layout.getDataItems().toArray()[0].getPhysicalLocation().getWidth());
        // The layout counts as a base record layout of its scheme.
        assertArrayEquals(new Object[] { layout }, layouts.getBaseRecordLayouts());
        assertSame(structure, layout.getPhysicalStructure());
        // The layout, not its data item, is listed as the variable's referrer.
        assertArrayEquals(new Object[] { layout }, variable.getReferrers());

        // Swaps on the layout reach into the data item: its variable becomes otherVariable, and
        // the old variable is left with no referrers.
        layout.changeReference(structure, otherStructure);
        layout.changeReference(variable, otherVariable);
        assertEquals(otherStructure.getUrn(), layout.getPhysicalStructureUrn());
        assertSame(otherVariable, item.getVariable());
        assertEquals(0, variable.getReferrers().length);
        // Removing the item's variable unsets the item, and removing the scheme unsets the default
        // variable scheme.
        layout.removeReference(otherVariable);
        layout.removeReference(variables);
        assertFalse(item.isSet());
        assertFalse(layout.isSetDefaultVariableScheme());

        PhysicalDataProductBean product = factory.newInstance(PhysicalDataProductBean.class, null);
        PhysicalStructureSchemeBean otherStructures = factory.newInstance(PhysicalStructureSchemeBean.class, null);
        product.getPhysicalStructureSchemeList().add(structures);
        product.getRecordLayoutSchemeList().add(layouts);
        // The product's scheme lists follow the same rules: the structure scheme is swapped in
        // place, and the layout scheme list ends empty.
        product.changeReference(structures, otherStructures);
        product.removeReference(layouts);
        assertArrayEquals(new Object[] { otherStructures }, product.getPhysicalStructureSchemeList().toArray());
        assertEquals(0, product.getRecordLayoutSchemeList().size());
    }

    @Test
    public void instanceFilesAndVariableStatisticsFollowTheirReferences() {
        PhysicalInstanceBean instance = factory.newInstance(PhysicalInstanceBean.class, null);
        // Both file identifications are created with the instance's URN as their container.
        DataFileIdentificationBean fileId = factory.newInstance(DataFileIdentificationBean.class, instance.getUrn());
        DataFileIdentificationBean otherFileId = factory.newInstance(DataFileIdentificationBean.class, instance.getUrn());
        // isMaster reads true while it is unset.
        assertTrue(fileId.getIsMaster());
        assertFalse(fileId.isSetIsMaster());
        URIBean uri = fileId.getURI().addNew();
        List<IdentifiableChangeEvent> events = new ArrayList<IdentifiableChangeEvent>();
        // The listener is set after the beans are built, so the first recorded event is the one
        // from setPublic.
        factory.setChangeListener(events::add);
        uri.setPublic(false);
        // The event names the owning file identification, not the URI part that changed.
        assertSame(fileId, events.get(0).getBean());

        VariableSchemeBean variables = factory.newInstance(VariableSchemeBean.class, null);
        VariableBean variable = variables.getVariableList().addNew();
        VariableBean otherVariable = variables.getVariableList().addNew();
        StatisticalDataFileReferenceBean fileRef = instance.getStatistics().getStatisticalDataFileReferences().addNew();
        fileRef.setDataFileIdentification(fileId);
        VariableStatisticsBean stats = instance.getStatistics().getVariableStatistics().addNew();
        stats.setVariableBean(variable);
        CategoryStatisticsBean categories = stats.getCategoryStatisticsList().addNew();
        // The category statistic reads the category value "1" from the category statistics that
        // holds it.
        categories.setCategoryValue("1");
        CategoryStatisticBean category = categories.getCategoryStaticList().addNew();
        category.setValue(3);
        assertEquals("1", category.getCategoryValue());
        assertTrue(category.isSet());
        // The instance as a whole, not the statistics or the file reference, is the referrer of
        // both the variable and the file identification.
        assertArrayEquals(new Object[] { instance }, variable.getReferrers());
        assertArrayEquals(new Object[] { instance }, fileId.getReferrers());

        // Swaps on the instance reach its nested parts: the statistics now name otherVariable, and
        // the file reference names otherFileId.
        instance.changeReference(variable, otherVariable);
        instance.changeReference(fileId, otherFileId);
        assertSame(otherVariable, stats.getVariable());
        assertSame(otherFileId, fileRef.getDataFileIdentification());
        assertEquals(0, variable.getReferrers().length);
        // Removing the statistics' variable leaves the statistics unset.
        instance.removeReference(otherVariable);
        assertFalse(stats.isSet());
    }
}
