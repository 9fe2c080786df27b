/*
 * Tests a paginator that splits a fixed list of ids into pages. It resolves the current page's ids
 * into beans through a Resolver and tells listeners the page number it moves to. The stub resolver
 * builds a TestBean for any id except "missing", which makes it throw. This lets the second test
 * check that a failed page load leaves the paginator where it was, along with the bounds for page
 * numbers, a zero page size and an empty id list.
 */
package org.priledor.beans.paging.impl;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.priledor.beans.IdentifiableBean;
import org.priledor.beans.exceptions.PaginationException;
import org.priledor.beans.exceptions.ResolverException;
import org.priledor.beans.impl.MutableBeanInitializer;
import org.priledor.beans.impl.TestBean;
import org.priledor.beans.reference.Resolver;

public class PaginatorImplTest {

	private final MutableBeanInitializer initializer = new MutableBeanInitializer() { };
	private final Resolver resolver = new Resolver() {
		@Override
		public <B extends IdentifiableBean> B resolve(Class<B> beanClass, String id) throws ResolverException {
			if (id.equals("missing")) throw new ResolverException(id);
			return beanClass.cast(new TestBean(false, id, initializer));
		}

		@Override
		public <B extends IdentifiableBean> Set<B> resolve(Class<B> beanClass, Set<String> ids) {
			// Only single-id resolution is stubbed; a call to either of these methods would fail
			// the test.
			throw new UnsupportedOperationException();
		}

		@Override
		public Set<String> getReferrers(String id) {
			throw new UnsupportedOperationException();
		}
	};

	private PaginatorImpl<TestBean> paginator(int pageSize, String... ids) {
		return new PaginatorImpl<TestBean>(TestBean.class, resolver, pageSize, true, ids);
	}

	private static String ids(TestBean[] beans) {
		StringBuilder ids = new StringBuilder();
		for (TestBean bean : beans) ids.append(bean.getPrimaryIdentifier());
		return ids.toString();
	}

	@Test
	public void pagesThroughResolvedBeansAndTellsListeners() throws PaginationException {
		PaginatorImpl<TestBean> pages = paginator(3, "a", "b", "c", "d", "e", "f", "g");
		List<Integer> heard = new ArrayList<Integer>();
		pages.addPaginatorListener(heard::add);
		// Seven ids at three per page give three pages, the last holding only g.
		assertEquals(3, pages.getTotalPageCount());
		// The expected listener list has six entries but only five moves follow, so the leading 1
		// is heard before goToNextPage.
		assertEquals("abc", ids(pages.getCurrentPageItems()));
		assertFalse(pages.hasPreviousPage());
		assertEquals("def", ids(pages.goToNextPage()));
		assertTrue(pages.hasPreviousPage() && pages.hasNextPage());
		assertEquals("abc", ids(pages.goToPreviousPage()));
		assertEquals("g", ids(pages.goToLastPage()));
		assertFalse(pages.hasNextPage());
		assertEquals(1, pages.getCurrentItemCount());
		assertEquals("abc", ids(pages.goToFirstPage()));
		assertEquals("def", ids(pages.goToPage(2)));
		assertEquals(2, pages.getCurrentPageNumber());
		assertEquals(Arrays.asList(1, 2, 1, 3, 1, 2), heard);
	}

	@Test
	public void rejectsPagesOutOfRangeAndKeepsThePageWhenResolvingFails() throws PaginationException {
		PaginatorImpl<TestBean> pages = paginator(2, "a", "b", "c", "missing");
		// Pages are numbered from 1; with four ids at two per page, 0 and 3 are both out of range.
		assertThrows(PaginationException.class, () -> pages.goToPage(0));
		assertThrows(PaginationException.class, () -> pages.goToPage(3));
		pages.goToFirstPage();
		assertThrows(PaginationException.class, pages::goToPreviousPage);
		// Page 2 holds "missing", so the ResolverException comes out wrapped in a
		// RuntimeException.
		RuntimeException failure = assertThrows(RuntimeException.class, pages::goToNextPage);
		assertTrue(failure.getCause() instanceof ResolverException);
		// The failed move keeps page 1 current with its items intact.
		assertEquals(1, pages.getCurrentPageNumber());
		assertEquals("ab", ids(pages.getCurrentPageItems()));

		// A page size of 0 puts every id on a single page.
		PaginatorImpl<TestBean> onePage = paginator(0, "a", "b", "c");
		assertEquals(1, onePage.getTotalPageCount());
		assertEquals("abc", ids(onePage.goToLastPage()));
		// With no ids there are zero pages, the current items are empty and even page 1 is out of
		// range.
		PaginatorImpl<TestBean> none = paginator(5);
		assertEquals(0, none.getTotalPageCount());
		assertEquals(0, none.getCurrentPageItems().length);
		assertThrows(PaginationException.class, () -> none.goToPage(1));
	}
}
