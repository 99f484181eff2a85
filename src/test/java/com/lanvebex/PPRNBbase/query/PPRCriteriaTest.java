/*
 * Checks the parts of PPRCriteria: contexts, conditions, sorts and filters. The tests add them,
 * read them by index or by attribute, remove them, sort them, optimize them and clone the whole
 * criteria. They also check reading from Criteria XML and the toString form. The helpers
 * conditions and filters join the toString of each part in order, so a whole list and its order
 * can be checked as one string.
 */
package com.lanvebex.PPRNBbase.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import com.lanvebex.catjsystem.CATXMLNode;

import java.io.StringReader;

import org.junit.Test;

public class PPRCriteriaTest {

    /**
     * This XML sets every attribute and child element that readCriteria reads. The entities &amp;
     * and &gt; decode to & and >, as READ shows.
     */
    private static final String XML =
          "<Criteria SearchType=\"2\" SearchLevel=\"1\" CaseSensitive=\"true\" Adapter=\"RemoteFile\" DomainName=\"Docs\" TypeName=\"Document\" MultiOperator=\"AND\">\n"
        + "  <Context Root=\"UID/RemoteFile/default/root.DIRECTORY\"/>\n"
        + "  <Condition AttributeName=\"Name\" Operator=\"=\" Operand=\"a&amp;b\"/>\n"
        + "  <Condition AttributeName=\"Size\" Operator=\"&gt;\" Operand=\"10\"/>\n"
        + "  <Sort Attribute=\"Name\" Ascending=\"false\"/>\n"
        + "  <Sort Attribute=\"Size\" Ascending=\"true\"/>\n"
        + "  <Filter AttributeName=\"Owner\" Operand=\"j*\"/>\n"
        + "</Criteria>";

    /**
     * toString lists the fields between brackets, separated by semicolons. Each part has a count
     * after "#:" and then each item in parentheses. Sorts show asc or desc, filters show "like",
     * and conditions show the MultiOperator after "with:".
     */
    private static final String READ = "[Adapter:RemoteFile;Environment:Docs;Type:Document;CaseSensitive:true"
        + ";Contexts #:1(UID/RemoteFile/default/root.DIRECTORY);Sorts #:2(Name desc)(Size asc)"
        + ";Conditions #:2 with:AND(Name = a&b)(Size > 10);Filters #:1(Owner like j*)]";

    private static String conditions(PPRCriteria criteria) {
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < criteria.getNumConditions(); i++)
            text.append(criteria.getConditionAt(i));
        return text.toString();
    }

    private static String filters(PPRCriteria criteria) {
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < criteria.getNumFilters(); i++)
            text.append(criteria.getFilterAt(i));
        return text.toString();
    }

    @Test
    public void criteriaPartsAreAddedReadAndRemoved() {
        PPRCriteria criteria = new PPRCriteria(PPRCriteria.INTERMEDIATE);
        criteria.setAdapter("RemoteFile");
        criteria.setEnvironment("Docs");
        criteria.setTypeName("Document");
        criteria.setMultiOperator("AND");
        criteria.addContext(new PPRCriteriaContext("UID/RemoteFile/default/root.DIRECTORY"));
        criteria.addCondition(new PPRCriteriaCondition("Name", "=", "a"));
        criteria.addCondition(new PPRCriteriaCondition("Size", ">", "10"));
        criteria.addCondition(new PPRCriteriaCondition("Name", "!=", "b"));
        criteria.addSort(new PPRCriteriaSort("Name", false));
        criteria.addFilter(new PPRCriteriaFilter("Owner", "j*"));
        criteria.addFilter(new PPRCriteriaFilter("Owner", "k*"));

        // getConditionsOn matches the attribute name case-sensitively.
        assertEquals(2, criteria.getConditionsOn("Name").size());
        assertEquals(0, criteria.getConditionsOn("name").size());
        assertEquals(2, criteria.getFiltersOn("Owner").size());
        assertEquals(">", criteria.getConditionOperatorAt(1));
        // Only indexes 0 to 2 exist, so index 3 gives null.
        assertNull(criteria.getConditionAt(3));
        criteria.removeConditionAt(1);
        // Removing at an index past the end changes nothing, as the two remaining conditions in
        // the toString below show.
        criteria.removeConditionAt(5);
        criteria.removeFilterAt(0);
        // CaseSensitive was never set, so it shows its default, false.
        assertEquals("[Adapter:RemoteFile;Environment:Docs;Type:Document;CaseSensitive:false"
                + ";Contexts #:1(UID/RemoteFile/default/root.DIRECTORY);Sorts #:1(Name desc)"
                + ";Conditions #:2 with:AND(Name = a)(Name != b);Filters #:1(Owner like k*)]", criteria.toString());
        criteria.removeAllConditions();
        criteria.removeAllFilters();
        assertEquals(0, criteria.getNumConditions());
        assertEquals(0, criteria.getNumFilters());
    }

    @Test
    public void toStringShowsTheSearchStringOrTheConditionsByType() {
        PPRCriteria criteria = new PPRCriteria();
        criteria.setSearchString("doc*");
        criteria.addCondition(new PPRCriteriaCondition("Name", "=", "a"));
        // With the default search type, the toString shows neither the conditions nor the search
        // string.
        assertEquals("[Adapter:null;Environment:null;Type:null;CaseSensitive:false;Contexts #:0;Sorts #:0;Filters #:0]",
                criteria.toString());
        // Once the type is SIMPLE, the search string shows in place of the conditions.
        criteria.setSearchType(PPRCriteria.SIMPLE);
        assertEquals("[Adapter:null;Environment:null;Type:null;CaseSensitive:false;Contexts #:0;Sorts #:0"
                + ";SearchString:doc*;Filters #:0]", criteria.toString());
    }

    @Test
    public void optimizeDropsUselessConditionsAndGroupsByAttribute() {
        PPRCriteria criteria = new PPRCriteria(PPRCriteria.INTERMEDIATE);
        // Trace of optimize on this list. It drops the conditions with operand AND or OR and those
        // with operators lastRevision, clash, lock1 or lock2, and it drops the two repeated A = 1.
        // What remains is grouped by attribute, in the order of each attribute's first kept
        // condition: A, then C (kept at index 4), then B (first kept at index 8).
        String[][] added = {{"A", "=", "1"}, {"B", "=", "AND"}, {"E", "=", "OR"}, {"A", "lastRevision", "x"},
                            {"C", "=", "3"}, {"A", "=", "1"}, {"A", "=", "1"}, {"D", "clash", "y"}, {"B", "=", "2"},
                            {"F", "lock1", "z"}, {"G", "lock2", "z"}, {"A", ">", "5"}};
        for (int i = 0; i < added.length; i++)
            criteria.addCondition(new PPRCriteriaCondition(added[i][0], added[i][1], added[i][2]));
        criteria.optimize();
        assertEquals("(A = 1)(A > 5)(C = 3)(B = 2)", conditions(criteria));
    }

    @Test
    public void conditionsAndFiltersSortBothWays() {
        PPRCriteria criteria = new PPRCriteria(PPRCriteria.INTERMEDIATE);
        criteria.addCondition(new PPRCriteriaCondition("B", "=", "1"));
        criteria.addCondition(new PPRCriteriaCondition("A", "=", "2"));
        criteria.addCondition(new PPRCriteriaCondition("A", "=", "1"));
        criteria.addFilter(new PPRCriteriaFilter("Owner", "k*"));
        criteria.addFilter(new PPRCriteriaFilter("Name", "x"));
        criteria.addFilter(new PPRCriteriaFilter("Owner", "j*"));
        // An ascending sort orders by attribute, then by operand. A descending sort gives the
        // exact reverse of that order.
        criteria.sortConditions(true);
        criteria.sortFilters(true);
        assertEquals("(A = 1)(A = 2)(B = 1)", conditions(criteria));
        assertEquals("(Name like x)(Owner like j*)(Owner like k*)", filters(criteria));
        criteria.sortConditions(false);
        criteria.sortFilters(false);
        assertEquals("(B = 1)(A = 2)(A = 1)", conditions(criteria));
        assertEquals("(Owner like k*)(Owner like j*)(Name like x)", filters(criteria));
    }

    @Test
    public void criteriaReadFromXmlAndItsCloneAreEqualAndSeparate() {
        PPRCriteria criteria = PPRCriteria.readCriteria(new StringReader(XML));
        assertEquals(READ, criteria.toString());
        // The clone is deep, since its filters are separate objects. It also keeps the search
        // level, which toString does not show.
        PPRCriteria clone = criteria.cloneCriteria();
        assertNotSame(criteria, clone);
        assertNotSame(criteria.getFilterAt(0), clone.getFilterAt(0));
        assertEquals(READ, clone.toString());
        assertEquals(1, clone.getSearchLevel());
    }

    @Test
    public void theFallbackSortReaderReadsTheAttributeTheMappingWrites() {
        // readCriteriaSort reads the Attribute and Ascending values of a Sort node given on its
        // own.
        CATXMLNode node = CATXMLNode.createNode(new StringReader("<Sort Attribute=\"Name\" Ascending=\"false\"/>"));
        assertEquals("(Name desc)", PPRCriteriaSort.readCriteriaSort(node).toString());
    }

    @Test
    public void textThatIsNotCriteriaXmlReadsAsNull() {
        // Text that is not XML and XML whose root is not Criteria both give null rather than an
        // exception.
        assertNull(PPRCriteria.readCriteria(new StringReader("not xml")));
        assertNull(PPRCriteria.readCriteria(new StringReader("<Sort Attribute=\"Name\"/>")));
    }
}
