/*
 * Caches the app's content in a local SQLite database named qiantuDB at schema version 5. The
 * cache holds the region hierarchy, news, law search results, popular laws, lawyer and user
 * comments, rights items and bulletins. Most save methods replace one table's rows inside a single
 * transaction, while saveLaws only appends ids not yet stored. Each get method maps rows back into
 * model objects by column name. onCreate builds the tables on first open, and onUpgrade drops and
 * rebuilds them, so every version bump empties the cache until the save methods run again.
 */
package ct.bestone.fb.cache;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import ct.bestone.fb.model.Applicant;
import ct.bestone.fb.model.Book;
import ct.bestone.fb.model.Evidence;
import ct.bestone.fb.model.Form;
import ct.bestone.fb.model.Order;
import ct.bestone.fb.model.Record;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * SQLite数据库操作，批量操作使用事务。
 */
public final class LegalDbHelper extends SQLiteOpenHelper {
	/**
	 * Context given to the constructor; it is also passed to SQLiteOpenHelper, which uses it to
	 * locate the database file.
	 */
	private Context context;
	private static boolean initialized = false;
	String lastMessage="";

	/**
	 * Uses the default cursor factory. Raising the version number makes SQLiteOpenHelper call
	 * onUpgrade on the next open, which wipes every cached table.
	 */
	public LegalDbHelper(Context context) {
		super(context, "qiantuDB", null, 5);
		this.context = context;
	}

	/**
	 * 创建数据表
	 */
	@Override
	public final void onCreate(SQLiteDatabase db) {
		// 行政区域
		db.execSQL("CREATE TABLE IF NOT EXISTS citys (city_id VARCHAR, father_id VARCHAR,city_name VARCHAR);");
		// areas.city_id points at the parent row in citys. importCities fills it from each
		// province's nested list, and getAreasByCity filters on it.
		db.execSQL("CREATE TABLE IF NOT EXISTS areas (area_id VARCHAR,city_id VARCHAR, area_name VARCHAR);");
		db.execSQL("CREATE TABLE IF NOT EXISTS towns (town_id VARCHAR,area_id VARCHAR, town_name VARCHAR);");

		// 最新资讯表
		db.execSQL("CREATE TABLE IF NOT EXISTS news (legalinforId VARCHAR,title VARCHAR, "
				+ "legalinfor VARCHAR, sendTime VARCHAR, source VARCHAR, sphoto VARCHAR, lphoto VARCHAR, "
				+ "legalinforType VARCHAR, commNum VARCHA, browseNum VARCHAR, isCollect VARCHAR);");

		// 法律检索表
		db.execSQL("CREATE TABLE IF NOT EXISTS laws(lawNousId VARCHAR,lawNous VARCHAR,sendTime VARCHAR,"
				+ "title VARCHAR,source VARCHAR, lawType VARCHAR,isCollect VARCHAR);");

		// 热点法规
		db.execSQL("CREATE TABLE IF NOT EXISTS popular(dynLawId VARCHAR,dynLawContent VARCHAR,sendTime VARCHAR,title VARCHAR,isCollect VARCHAR);");

		// clawyer and cuser share the same seven-column layout, so both map to Applicant through
		// identical read and write code.
		db.execSQL("CREATE TABLE IF NOT EXISTS clawyer(commId VARCHAR,commContent VARCHAR,inforId VARCHAR,title VARCHAR,commType VARCHAR,rightsInforType VARCHAR,source VARCHAR);");

		// Filled by saveUserComments and read by getUserComments, in the same column order as
		// clawyer.
		db.execSQL("CREATE TABLE IF NOT EXISTS cuser(commId VARCHAR,commContent VARCHAR,inforId VARCHAR,title VARCHAR,commType VARCHAR,rightsInforType VARCHAR,source VARCHAR);");

		// 我的权益
		db.execSQL("CREATE TABLE IF NOT EXISTS right (rightsinforId VARCHAR,title VARCHAR, "
				+ "content VARCHAR, sendTime VARCHAR, source VARCHAR, sphoto VARCHAR, lphoto VARCHAR, "
				+ "rightsInforType VARCHAR, lawerComment VARCHA, lawerCommTime VARCHAR, commNum VARCHAR,"
				+ "browseNum VARCHAR,reviewNum VARCHAR,areaId VARCHAR,recordingUrl VARCHAR,incidentArea VARCHAR,auditInfor VARCHAR);");

		// 最新公告
		db.execSQL("CREATE TABLE IF NOT EXISTS bulletin(inforId VARCHAR,title VARCHAR,inforType VARCHAR,commNum VARCHAR);");
	}

	/**
	 * oldVersion and newVersion are ignored, so every upgrade does the same thing: drop all ten
	 * tables, then recreate them. The CREATE statements repeat those in onCreate, so a column
	 * change must be made in both places or new installs and upgraded installs will differ.
	 */
	@Override
	public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// The drops must come first. CREATE TABLE IF NOT EXISTS does nothing for a table that
		// already exists, so an old table would otherwise keep its old columns.
		db.execSQL("DROP TABLE IF EXISTS citys");
		db.execSQL("DROP TABLE IF EXISTS areas");
		db.execSQL("DROP TABLE IF EXISTS towns");
		db.execSQL("DROP TABLE IF EXISTS news");
		db.execSQL("DROP TABLE IF EXISTS laws");
		db.execSQL("DROP TABLE IF EXISTS popular");
		db.execSQL("DROP TABLE IF EXISTS clawyer");
		db.execSQL("DROP TABLE IF EXISTS cuser");
		db.execSQL("DROP TABLE IF EXISTS right");
		db.execSQL("DROP TABLE IF EXISTS bulletin");

		// 行政区域
		db.execSQL("CREATE TABLE IF NOT EXISTS citys (city_id VARCHAR, father_id VARCHAR,city_name VARCHAR);");
		db.execSQL("CREATE TABLE IF NOT EXISTS areas (area_id VARCHAR,city_id VARCHAR, area_name VARCHAR);");
		db.execSQL("CREATE TABLE IF NOT EXISTS towns (town_id VARCHAR,area_id VARCHAR, town_name VARCHAR);");

		// 最新资讯表
		db.execSQL("CREATE TABLE IF NOT EXISTS news (legalinforId VARCHAR,title VARCHAR, "
				+ "legalinfor VARCHAR, sendTime VARCHAR, source VARCHAR, sphoto VARCHAR, lphoto VARCHAR, "
				+ "legalinforType VARCHAR, commNum VARCHA, browseNum VARCHAR, isCollect VARCHAR);");

		// 法律检索表
		db.execSQL("CREATE TABLE IF NOT EXISTS laws(lawNousId VARCHAR,lawNous VARCHAR,sendTime VARCHAR,"
				+ "title VARCHAR,source VARCHAR, lawType VARCHAR,isCollect VARCHAR);");

		// 热点法规
		db.execSQL("CREATE TABLE IF NOT EXISTS popular(dynLawId VARCHAR,dynLawContent VARCHAR,sendTime VARCHAR,title VARCHAR,isCollect VARCHAR);");

		db.execSQL("CREATE TABLE IF NOT EXISTS clawyer(commId VARCHAR,commContent VARCHAR,inforId VARCHAR,title VARCHAR,commType VARCHAR,rightsInforType VARCHAR,source VARCHAR);");

		db.execSQL("CREATE TABLE IF NOT EXISTS cuser(commId VARCHAR,commContent VARCHAR,inforId VARCHAR,title VARCHAR,commType VARCHAR,rightsInforType VARCHAR,source VARCHAR);");

		// 最新公告
		db.execSQL("CREATE TABLE IF NOT EXISTS bulletin(inforId VARCHAR,title VARCHAR,inforType VARCHAR,commNum VARCHAR);");

		// 我的权益
		db.execSQL("CREATE TABLE IF NOT EXISTS right (rightsinforId VARCHAR,title VARCHAR, "
				+ "content VARCHAR, sendTime VARCHAR, source VARCHAR, sphoto VARCHAR, lphoto VARCHAR, "
				+ "rightsInforType VARCHAR, lawerComment VARCHA, lawerCommTime VARCHAR, commNum VARCHAR,"
				+ "browseNum VARCHAR,reviewNum VARCHAR,areaId VARCHAR,recordingUrl VARCHAR,incidentArea VARCHAR,auditInfor VARCHAR);");
	}

	/**
	 * 获取城市列表
	 * 
	 * @return 城市代码、上级代码和名称
	 */
	public final List getCities() {
		// city_id holds text, so the ordering is textual: "10" sorts before "9".
		Cursor cur = getWritableDatabase().rawQuery("SELECT * FROM citys ORDER BY city_id ", null);
		List list = new ArrayList();
		while (cur.moveToNext()) {
			// Each row becomes a three-element array of [0] city_id, [1] father_id and [2]
			// city_name. Callers read it by position.
			String[] c = new String[3];
			c[0] = cur.getString(cur.getColumnIndex("city_id"));
			c[1] = cur.getString(cur.getColumnIndex("father_id"));
			c[2] = cur.getString(cur.getColumnIndex("city_name"));
			list.add(c);
		}
		cur.close();
		return list;
	}
	
	/**
	 * 保存最新资讯
	 */
	public final void saveNews(List legals ) {
		SQLiteDatabase db = getWritableDatabase();
		try {
			db.beginTransaction();
			// The old rows are deleted only when there is something to replace them with. Passing
			// an empty list leaves the cached news as it was instead of clearing it.
			if (legals.size() > 0) {
				db.execSQL("DELETE FROM news");
			}
			int i=0;
			for(i=0; i < legals.size(); i++) {
				// A null list throws NullPointerException at size() before this point, and the
				// catch ends the still-open transaction with nothing changed.
				Order item = (Order)legals.get(i);
				// Values go in by position, so their order must match the news columns, which is
				// how getNews reads them back.
				db.execSQL("INSERT INTO news VALUES (?,?,?,?,?,?,?,?,?,?,?)", new Object[] {
						item.getLegalinforId(), item.getTitle(),
						item.getLegalinfor(), item.getSendTime(), item.getSource(),
						item.getSphoto(), item.getLphoto(), item.getLegalinforType(),
						item.getCommNum(), item.getBrowseNum(), item.getIsCollect() });
			}
			db.setTransactionSuccessful();
			// Without setTransactionSuccessful, endTransaction rolls back. Any failure, such as a
			// list element that is not an Order, therefore also undoes the DELETE and leaves the
			// old rows in place.
			db.endTransaction();
		} catch (Exception e) {
			// The method returns void, so callers get no sign of failure. The cached table simply
			// keeps its previous contents.
			Log.d("ghdebugdat", e.toString());
			db.endTransaction();
		}
	}

	/**
	 * 导入行政区域 数据格式: [areaId,fatherLevelId,areaName,list] = list[areaId,fatherLevelId,areaName]
	 * 
	 * @param city 城市JSON
	 * @return 是否导入成功
	 */
	public final boolean importCities(String city) {
		// Stays false unless the whole import commits. A JSON or SQL error anywhere returns false
		// with no rows changed.
		boolean flag = false;
		SQLiteDatabase db = getWritableDatabase();
		try {
			JSONArray ja = new JSONArray(city);
			db.beginTransaction();
			// An empty array "[]" deletes nothing and inserts nothing, yet it still commits and
			// returns true.
			if (ja.length() > 0) {
				db.execSQL("DELETE FROM citys");
			}

			for (int i = 0; i < ja.length(); i++) {
				// getJSONObject, getString and getJSONArray throw JSONException when a key is
				// missing. One province without "list" therefore rolls back every row imported in
				// this call.
				JSONObject obj = ja.getJSONObject(i);
				// 省
				db.execSQL("INSERT INTO citys VALUES (?,?,?)", new Object[] { obj.getString("areaId"),
						obj.getString("fatherLevelId"), obj.getString("areaName") });
				// 市区
				JSONArray c = obj.getJSONArray("list");
				// Each child is stored with its own fatherLevelId in areas.city_id. For example, a
				// child whose fatherLevelId is "1" is later returned by getAreasByCity("1").
				for (int j = 0; j < c.length(); j++) {
					JSONObject obj1 = c.getJSONObject(j);
					db.execSQL("INSERT INTO areas VALUES (?,?,?)", new Object[] { obj1.getString("areaId"),
							obj1.getString("fatherLevelId"),
							obj1.getString("areaName") });
				}
			}
			db.setTransactionSuccessful();
			db.endTransaction();
			flag = true;
		} catch (Exception e) {
			Log.d("ghdebugdat", e.toString());
			// 解析失败时事务尚未开始
			if (db.inTransaction()) {
				db.endTransaction();
			}
		}
		return flag;
	}

	/**
	 * 获取最新资讯
	 */
	public final List getNews() {
		SQLiteDatabase db = getWritableDatabase();
		List orders = new ArrayList();
		// legalinforId is text, so this is a descending textual order: "9" comes before "10".
		Cursor cur = db.rawQuery("SELECT * FROM news ORDER BY legalinforId DESC ", null);

		while (cur.moveToNext()) {
			// Columns are looked up by name, so this mapping does not depend on column order,
			// unlike the positional insert in saveNews.
			Order order = new Order();
			order.setBrowseNum(cur.getString(cur.getColumnIndex("browseNum"))); //阅读量
			order.setCommNum(cur.getString(cur.getColumnIndex("commNum")));    //评论量
			order.setIsCollect(cur.getString(cur.getColumnIndex("isCollect")));
			order.setLegalinfor(cur.getString(cur.getColumnIndex("legalinfor")));
			order.setLegalinforId(cur.getString(cur.getColumnIndex("legalinforId"))); //ID
			order.setLegalinforType(cur.getString(cur.getColumnIndex("legalinforType"))); //类型
			order.setLphoto(cur.getString(cur.getColumnIndex("lphoto")));
			order.setSendTime(cur.getString(cur.getColumnIndex("sendTime")));      //时间
			order.setSource(cur.getString(cur.getColumnIndex("source")));
			order.setSphoto(cur.getString(cur.getColumnIndex("sphoto")));
			order.setTitle(cur.getString(cur.getColumnIndex("title")));
			orders.add(order);
		}
		cur.close();
		return orders;
	}

	/**
	 * 获取城市下的区域
	 * 
	 * @param cid 城市代码
	 * @return 子级区域代码和名称
	 */
	public final List getAreasByCity(String cid) {
		// String.valueOf turns a null cid into the string "null", so the query matches rows whose
		// city_id is literally "null" rather than throwing.
		Cursor cur = getWritableDatabase().rawQuery("SELECT * FROM areas WHERE city_id=? ORDER BY  area_id",
				new String[] { String.valueOf(cid) });
		List list = new ArrayList();
		while (cur.moveToNext()) {
			String[] c = new String[3];
			c[0] = cur.getString(cur.getColumnIndex("area_id"));
			c[1] = cur.getString(cur.getColumnIndex("city_id"));
			c[2] = cur.getString(cur.getColumnIndex("area_name"));
			list.add(c);
		}
		cur.close();
		return list;
	}

	/**
	 * 检查是否存在重复
	 */
	private boolean lawExists(String name) {
		// If the query throws, ok stays false and saveLaws goes on to insert the book anyway.
		SQLiteDatabase db = getWritableDatabase();
		boolean ok = false;
		try {
			// saveLaws keys each book by its lawNousId, so this is the key being checked.
			// The query runs on the same thread and connection as the open transaction in
			// saveLaws, so it also sees rows inserted earlier in the same batch.
			Cursor cur = db.rawQuery("SELECT * FROM laws where lawNousId=?",
					new String[] { name });
			int cnt = cur.getCount();
			// Any positive count counts as a duplicate, however many rows share the id.
			if (cnt > 0) {
				ok = true;
			}
			cur.close();
		} catch (Exception e) {
			Log.d("ghdebugdat", e.toString());
		}
		return ok;
	}

	/**
	 * 创建多条法律检索记录
	 */
	public final void saveLaws(List books) {
		// Unlike the other save methods, nothing is deleted first: rows accumulate across calls.
		// For example, with ids A and B already stored, saving [B, C, C] inserts C once. B is
		// found in the table, and the second C is found because the first C was inserted in the
		// same transaction.
		SQLiteDatabase db = getWritableDatabase();
		try {
			db.beginTransaction();
			for (int i = 0; i < books.size(); i++) {
				// A list element that is not a Book throws ClassCastException. The catch then ends
				// the transaction unsuccessfully, undoing every insert made so far in this call.
				Book book = (Book) books.get(i);
				if (!lawExists(book.getLawNousId())) {
					// Values go in by position, in the laws table's column order, matching
					// getLawsByType.
					db.execSQL("INSERT INTO laws VALUES (?,?,?,?,?,?,?)", new Object[] { book.getLawNousId(),
							book.getLawNous(), book.getSendTime(),
							book.getTitle(), book.getSource(),
							book.getLawType(), book.getIsCollect() });
				}
			}
			db.setTransactionSuccessful();
			db.endTransaction();
		} catch (Exception e) {
			Log.d("ghdebugdat", e.toString());
			db.endTransaction();
		}
	}

	/**
	 * 获取热点法规
	 */
	public final List getPopularLaws() {
		SQLiteDatabase db = getWritableDatabase();
		List list = new ArrayList();
		// There is no ORDER BY, so the order of the returned rows is whatever SQLite produces.
		Cursor cur = db.rawQuery("SELECT * FROM popular", null);
		while (cur.moveToNext()) {
			Record r = new Record();
			r.setDynLawContent(cur.getString(cur.getColumnIndex("dynLawContent")));
			r.setDynLawId(cur.getString(cur.getColumnIndex("dynLawId")));
			r.setIsCollect(cur.getString(cur.getColumnIndex("isCollect")));
			r.setSendTime(cur.getString(cur.getColumnIndex("sendTime")));
			r.setTitle(cur.getString(cur.getColumnIndex("title")));
			list.add(r);
		}
		cur.close();
		return list;
	}

	/**
	 * 按类型获取法律检索记录
	 * 
	 * @param type 法规类型(编码)
	 * @return 法律信息列表
	 */
	public final List getLawsByType(String type) {
		SQLiteDatabase db = getWritableDatabase();
		List lbs = new ArrayList();
		// Only rows whose lawType equals type come back, newest id first by text order. A null
		// type is queried as the string "null".
		Cursor cur = db.rawQuery("SELECT * FROM laws  where lawType=?  ORDER BY lawNousId DESC ",
				new String[] { String.valueOf(type) });

		while (cur.moveToNext()) {
			Book b = new Book();
			b.setIsCollect(cur.getString(cur.getColumnIndex("isCollect")));
			b.setLawNous(cur.getString(cur.getColumnIndex("lawNous")));
			b.setLawNousId(cur.getString(cur.getColumnIndex("lawNousId")));
			b.setLawType(cur.getString(cur.getColumnIndex("lawType")));
			b.setSendTime(cur.getString(cur.getColumnIndex("sendTime")));
			b.setSource(cur.getString(cur.getColumnIndex("source")));
			b.setTitle(cur.getString(cur.getColumnIndex("title")));
			// The laws table has no column for the keyword, so it is set to an empty string.
			b.setKeyword("");
			lbs.add(b);
		}
		cur.close();
		return lbs;
	}

	/**
	 * 创建多条热点法律记录
	 */
	public final void savePopularLaws(List records) {
		SQLiteDatabase db = getWritableDatabase();
		try {
			db.beginTransaction();
			// Same replace semantics as saveNews: an empty list keeps the cached rows, while a
			// non-empty list swaps the whole table inside one transaction.
			if (records.size() > 0) {
				db.execSQL("DELETE FROM popular");
			}
			for (int i = 0; i < records.size(); i++) {
				Record r = (Record) records.get(i);
				// Values go in by position, in the popular table's column order.
				db.execSQL("INSERT INTO popular VALUES (?,?,?,?,?)", new Object[] { r.getDynLawId(),
						r.getDynLawContent(), r.getSendTime(),
						r.getTitle(), r.getIsCollect() });
			}
			db.setTransactionSuccessful();
			db.endTransaction();
		} catch (Exception e) {
			Log.d("ghdebugdat", e.toString());
			db.endTransaction();
		}
	}
	
	
	/**
	 * 获取clawyer表中的记录
	 */
	public final List getLawyerComments() {
		SQLiteDatabase db = getWritableDatabase();
		List applicants = new ArrayList();
		// No ORDER BY, so callers should not rely on the order of the comments.
		Cursor cur = db.rawQuery("SELECT * FROM clawyer", null);

		while (cur.moveToNext()) {
			Applicant a = new Applicant();
			a.setCommContent(cur.getString(cur.getColumnIndex("commContent")));
			a.setCommId(cur.getString(cur.getColumnIndex("commId")));
			a.setInforId(cur.getString(cur.getColumnIndex("inforId")));
			a.setRightsInforType(cur.getString(cur.getColumnIndex("rightsInforType")));
			a.setTitle(cur.getString(cur.getColumnIndex("title")));
			a.setCommType(cur.getString(cur.getColumnIndex("commType")));
			a.setSource(cur.getString(cur.getColumnIndex("source")));
			applicants.add(a);
		}
		cur.close();
		return applicants;
	}

	/**
	 * 保存clawyer表记录
	 */
	public final void saveLawyerComments(List list) {
		SQLiteDatabase db = getWritableDatabase();
		try {
			db.beginTransaction();
			// An empty list keeps the existing lawyer comments. Otherwise the table is cleared and
			// refilled, and any failure rolls both steps back together.
			if (list.size() > 0) {
				db.execSQL("DELETE FROM clawyer");
			}
			int i=0;
			for(i=0; i < list.size(); i++) {
				Applicant a = (Applicant)list.get(i);
				// Values go in by position, in the clawyer table's column order.
				db.execSQL("INSERT INTO clawyer VALUES (?,?,?,?,?,?,?)", new Object[] { a.getCommId(), a.getCommContent(),
						a.getInforId(), a.getTitle(), a.getCommType(),
						a.getRightsInforType(), a.getSource() });
			}
			db.setTransactionSuccessful();
			db.endTransaction();
		} catch (Exception e) {
			Log.d("ghdebugdat", e.toString());
			db.endTransaction();
		}
	}

	/**
	 * 获取cuser表中的记录
	 */
	public final List getUserComments() {
		SQLiteDatabase db = getWritableDatabase();
		List applicants = new ArrayList();
		Cursor cur = db.rawQuery("SELECT * FROM cuser", null);

		while (cur.moveToNext()) {
			Applicant a = new Applicant();
			a.setCommContent(cur.getString(cur.getColumnIndex("commContent")));
			a.setCommId(cur.getString(cur.getColumnIndex("commId")));
			a.setInforId(cur.getString(cur.getColumnIndex("inforId")));
			a.setRightsInforType(cur.getString(cur.getColumnIndex("rightsInforType")));
			a.setTitle(cur.getString(cur.getColumnIndex("title")));
			a.setCommType(cur.getString(cur.getColumnIndex("commType")));
			a.setSource(cur.getString(cur.getColumnIndex("source")));
			applicants.add(a);
		}
		cur.close();
		return applicants;
	}

	/**
	 * 保存cuser表记录
	 */
	public final void saveUserComments(List list) {
		SQLiteDatabase db = getWritableDatabase();
		try {
			db.beginTransaction();
			if (list.size() > 0) {
				db.execSQL("DELETE FROM cuser");
			}
			int i=0;
			for(i=0; i < list.size(); i++) {
				Applicant a = (Applicant)list.get(i);
				// Values go in by position, in the cuser table's column order, which is the same
				// order saveLawyerComments uses.
				db.execSQL("INSERT INTO cuser VALUES (?,?,?,?,?,?,?)", new Object[] { a.getCommId(), a.getCommContent(),
						a.getInforId(), a.getTitle(), a.getCommType(),
						a.getRightsInforType(), a.getSource() });
			}
			db.setTransactionSuccessful();
			db.endTransaction();
		} catch (Exception e) {
			Log.d("ghdebugdat", e.toString());
			db.endTransaction();
		}
	}

	/**
	 * 获取用户维权
	 */
	public final List getRights() {
		SQLiteDatabase db = getWritableDatabase();
		List forms = new ArrayList();
		// Every column except auditInfor is mapped onto the Form, newest rightsinforId first by
		// text order.
		Cursor cur = db.rawQuery("SELECT * FROM right ORDER BY rightsinforId DESC ", null);

		while (cur.moveToNext()) {
			Form form = new Form();
			form.setAreaId(cur.getString(cur.getColumnIndex("areaId")));//区ID
			form.setBrowseNum(cur.getString(cur.getColumnIndex("browseNum"))); //阅读量
			form.setCommNum(cur.getString(cur.getColumnIndex("commNum")));    //评论量
			form.setContent(cur.getString(cur.getColumnIndex("content")));
			form.setLawerComment(cur.getString(cur.getColumnIndex("lawerComment")));
			form.setLawerCommTime(cur.getString(cur.getColumnIndex("lawerCommTime"))); //时间
			form.setLphoto(cur.getString(cur.getColumnIndex("lphoto")));         
			form.setReviewNum(cur.getString(cur.getColumnIndex("reviewNum")));    
			form.setRightsinforId(cur.getString(cur.getColumnIndex("rightsinforId")));      
			form.setRightsInforType(cur.getString(cur.getColumnIndex("rightsInforType"))); 
			form.setSendTime(cur.getString(cur.getColumnIndex("sendTime")));      //时间
			form.setSource(cur.getString(cur.getColumnIndex("source")));
			form.setSphoto(cur.getString(cur.getColumnIndex("sphoto")));
			form.setTitle(cur.getString(cur.getColumnIndex("title")));
			form.setRecordingUrl(cur.getString(cur.getColumnIndex("recordingUrl")));  //录音
			
			form.setIncidentArea(cur.getString(cur.getColumnIndex("incidentArea")));
			
			forms.add(form);
		}
		cur.close();
		return forms;
	}

	/**
	 * 保存用户维权
	 */
	public final void saveRights(List list) {
		SQLiteDatabase db = getWritableDatabase();
		try {
			db.beginTransaction();
			// An empty list leaves the cached rights untouched. A non-empty list replaces them
			// atomically.
			if (list.size() > 0) {
				db.execSQL("DELETE FROM right");
			}
			int i=0;
			for(i=0; i < list.size(); i++) {
				Form f = (Form)list.get(i);
				// The seventeen values follow the right table's column order. auditInfor is stored,
				// but getRights does not read it back.
				db.execSQL("INSERT INTO right VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)", new Object[] { f.getRightsinforId(),
						f.getTitle(), f.getContent(), f.getSendTime(),
						f.getSource(), f.getSphoto(), f.getLphoto(),
						f.getRightsInforType(), f.getLawerComment(), f.getLawerCommTime(),
						f.getCommNum(), f.getBrowseNum(), f.getReviewNum(), f.getAreaId(),
						f.getRecordingUrl(), f.getIncidentArea(), f.getAuditInfor() });
			}
			db.setTransactionSuccessful();
			db.endTransaction();
		} catch (Exception e) {
			Log.d("ghdebugdat", e.toString());
			db.endTransaction();
		}
	}

	/**
	 * 获取当期公告列表
	 */
	public final List getBulletins() {
		SQLiteDatabase db = getWritableDatabase();
		List bulletins = new ArrayList();
		// No ORDER BY, so bulletins come back in whatever order SQLite produces.
		Cursor cur = db.rawQuery("SELECT * FROM bulletin", null);
		while (cur.moveToNext()) {
			Evidence bt = new Evidence();
			bt.setCommNum(cur.getString(cur.getColumnIndex("commNum"))); //数量
			bt.setInforId(cur.getString(cur.getColumnIndex("inforId"))); //ID
			bt.setInforType(cur.getString(cur.getColumnIndex("inforType"))); //类型
			bt.setTitle(cur.getString(cur.getColumnIndex("title")));  //标题
			bulletins.add(bt);
		}
		cur.close();
		return bulletins;
	}

	/**
	 * 保存公告
	 */
	public final void saveBulletins(List bulletins) {
		SQLiteDatabase db = getWritableDatabase();
		try {
			db.beginTransaction();
			// Same pattern as the other replace-style saves: the delete runs only for a non-empty
			// list, and the delete and inserts commit or roll back together.
			if (bulletins.size() > 0) {
				db.execSQL("DELETE FROM bulletin");
			}
			int i=0;
			for(i=0; i < bulletins.size(); i++) {
				Evidence e = (Evidence)bulletins.get(i);
				// Values go in by position, in the bulletin table's column order, matching
				// getBulletins.
				db.execSQL("INSERT INTO bulletin VALUES (?,?,?,?)", new Object[] { e.getInforId(), e.getTitle(),
						e.getInforType(), e.getCommNum() });
			}
			db.setTransactionSuccessful();
			db.endTransaction();
		} catch (Exception e) {
			Log.d("ghdebugdat", e.toString());
			db.endTransaction();
		}
	}

	/**
	 * 清空所有
	 */
	public final void clearAll(){
		// Empties the seven content tables but not citys, areas or towns, so imported region data
		// survives. All deletes share one transaction, so if one fails none of them take effect.
		SQLiteDatabase db = getWritableDatabase();
		try {
			db.beginTransaction();
			db.execSQL("DELETE FROM news");
			db.execSQL("DELETE FROM laws");
			db.execSQL("DELETE FROM popular");
			db.execSQL("DELETE FROM clawyer");
			db.execSQL("DELETE FROM cuser");
			db.execSQL("DELETE FROM right");
			db.execSQL("DELETE FROM bulletin");
			db.setTransactionSuccessful();
			db.endTransaction();
		} catch (Exception e){
			Log.d("ghdebugdat", e.toString());
			db.endTransaction();
		}
	}	
	
	// 处理包含特殊符号的SQL
	private static String escapeSql(String s) {
		// Prefixes each of / [ ] % _ ( ) with a '/'. The '/' itself is escaped first so that
		// slashes added for the later characters are not doubled. For example, "a_b/c" becomes
		// "a_b//c" and then "a/_b//c".
		String r = s; 
		r = r.replace("/","//"); 
		r = r.replace("[","/["); 
		r = r.replace("]","/]"); 
		r = r.replace("%","/%"); 
		r = r.replace("_","/_"); 
		r = r.replace("(","/("); 
		r = r.replace(")","/)"); 
		return r; 
	} 
	
}
