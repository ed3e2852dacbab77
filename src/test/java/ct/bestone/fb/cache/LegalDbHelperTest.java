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

	private static Order news(String id, String title) {
		Order o = new Order();
		o.setOrderNo(id);
		o.setBuyer(title);
		o.setSeller("<p>正文(" + id + ")</p>");
		o.setAmount("2024-01-0" + id);
		o.setCurrency("新华社");
		o.setPayMethod("");
		o.setPayTime("");
		o.setShipAddress("1");
		o.setReceiver("3");
		o.setReceiverPhone("10");
		o.setNote("0");
		return o;
	}

	@Test
	public void savedNewsReadBackNewestFirstAndClearAllEmptiesThem() {
		LegalDbHelper db = new LegalDbHelper(RuntimeEnvironment.getApplication());
		List list = new ArrayList();
		list.add(news("1", "劳动合同纠纷"));
		list.add(news("2", "交通事故赔偿"));
		db.saveNews(list);

		List back = db.getNews();
		assertEquals(2, back.size());
		Order first = (Order) back.get(0);
		assertEquals("2", first.getOrderNo());
		assertEquals("交通事故赔偿", first.getBuyer());
		assertEquals("<p>正文(2)</p>", first.getSeller());
		assertEquals("10", first.getReceiverPhone());
		assertEquals("1", ((Order) back.get(1)).getOrderNo());

		db.clearAll();
		assertEquals(0, db.getNews().size());
	}

	@Test
	public void popularLawsReadBackAsSaved() {
		LegalDbHelper db = new LegalDbHelper(RuntimeEnvironment.getApplication());
		Record r = new Record();
		r.setName("7");
		r.setCode("<p>第一条(总则)50%</p>");
		List list = new ArrayList();
		list.add(r);
		db.savePopularLaws(list);
		assertEquals("<p>第一条(总则)50%</p>", ((Record) db.getPopularLaws().get(0)).getCode());
	}

	@Test
	public void aLawWithoutTitleIsSavedWithTheRestOfItsPage() {
		LegalDbHelper db = new LegalDbHelper(RuntimeEnvironment.getApplication());
		List list = new ArrayList();
		for (int i = 0; i < 2; i++) {
			Book b = new Book();
			b.setTitle(i == 0 ? "劳动法" : null);
			b.setLanguage("3");
			list.add(b);
		}
		db.saveLaws(list);
		assertEquals(2, db.getLawsByType("3").size());
	}
}
