/*
 * Round-trips news, popular laws and laws through LegalDbHelper's store on the test application.
 * Each test writes a list with a save method and reads it back with the matching getter. clearAll
 * is checked to empty the news.
 */
package ct.bestone.fb.cache;

import static org.junit.Assert.assertEquals;

import ct.bestone.fb.model.Book;
import ct.bestone.fb.model.Order;
import ct.bestone.fb.model.Record;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LegalDbHelperTest {

	/**
	 * Fills every Order field; the body and send time carry the id, so a mixed-up row shows.
	 */
	private static Order news(String id, String title) {
		Order o = new Order();
		o.setLegalinforId(id);
		o.setTitle(title);
		o.setLegalinfor("<p>正文(" + id + ")</p>");
		o.setSendTime("2024-01-0" + id);
		o.setSource("新华社");
		o.setSphoto("");
		o.setLphoto("");
		o.setLegalinforType("1");
		o.setCommNum("3");
		o.setBrowseNum("10");
		o.setIsCollect("0");
		return o;
	}

	@Test
	public void savedNewsReadBackNewestFirstAndClearAllEmptiesThem() {
		LegalDbHelper db = new LegalDbHelper(RuntimeEnvironment.getApplication());
		List list = new ArrayList();
		list.add(news("1", "劳动合同纠纷"));
		list.add(news("2", "交通事故赔偿"));
		db.saveNews(list);

		// Order 2, saved second and with the later send time, must come back first with its body
		// and browse count intact.
		List back = db.getNews();
		assertEquals(2, back.size());
		Order first = (Order) back.get(0);
		assertEquals("2", first.getLegalinforId());
		assertEquals("交通事故赔偿", first.getTitle());
		assertEquals("<p>正文(2)</p>", first.getLegalinfor());
		assertEquals("10", first.getBrowseNum());
		assertEquals("1", ((Order) back.get(1)).getLegalinforId());

		db.clearAll();
		assertEquals(0, db.getNews().size());
	}

	@Test
	public void popularLawsReadBackAsSaved() {
		LegalDbHelper db = new LegalDbHelper(RuntimeEnvironment.getApplication());
		Record r = new Record();
		r.setDynLawId("7");
		// Brackets and a percent sign in the HTML must survive being saved and read back.
		r.setDynLawContent("<p>第一条(总则)50%</p>");
		List list = new ArrayList();
		list.add(r);
		db.savePopularLaws(list);
		assertEquals("<p>第一条(总则)50%</p>", ((Record) db.getPopularLaws().get(0)).getDynLawContent());
	}

	@Test
	public void aLawWithoutTitleIsSavedWithTheRestOfItsPage() {
		LegalDbHelper db = new LegalDbHelper(RuntimeEnvironment.getApplication());
		List list = new ArrayList();
		for (int i = 0; i < 2; i++) {
			Book b = new Book();
			// The second book has a null id, yet both books of type 3 must still be saved.
			b.setLawNousId(i == 0 ? "劳动法" : null);
			b.setLawType("3");
			list.add(b);
		}
		db.saveLaws(list);
		assertEquals(2, db.getLawsByType("3").size());
	}
}
