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
	private Context context;
	private static boolean initialized = false;
	String lastMessage="";

	public LegalDbHelper(Context context) {
		// Changing this version number triggers onUpgrade the next time the database is opened.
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

		// 我的权益
		db.execSQL("CREATE TABLE IF NOT EXISTS right (rightsinforId VARCHAR,title VARCHAR, "
				+ "content VARCHAR, sendTime VARCHAR, source VARCHAR, sphoto VARCHAR, lphoto VARCHAR, "
				+ "rightsInforType VARCHAR, lawerComment VARCHA, lawerCommTime VARCHAR, commNum VARCHAR,"
				+ "browseNum VARCHAR,reviewNum VARCHAR,areaId VARCHAR,recordingUrl VARCHAR,incidentArea VARCHAR,auditInfor VARCHAR);");

		// 最新公告
		db.execSQL("CREATE TABLE IF NOT EXISTS bulletin(inforId VARCHAR,title VARCHAR,inforType VARCHAR,commNum VARCHAR);");
	}

	@Override
	public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Every upgrade drops all tables whatever the old version, so raising the version in the
		// constructor discards all cached rows.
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

		// clawyer and cuser share the same columns, which lets both readers and both writers use
		// the same Applicant mapping.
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
		// city_id is VARCHAR, so the ordering is textual: "10" sorts before "9".
		Cursor cur = getWritableDatabase().rawQuery("SELECT * FROM citys ORDER BY city_id ", null);
		List list = new ArrayList();
		while (cur.moveToNext()) {
			// The array holds [city_id, father_id, city_name] in that order.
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
			// The table is cleared only when new rows arrive, so saving an empty list keeps the
			// previous cache rather than emptying it.
			if (legals.size() > 0) {
				db.execSQL("DELETE FROM news");
			}
			int i=0;
			for(i=0; i < legals.size(); i++) {
				Order item = (Order)legals.get(i);
				// Values go in by position, so their order must match the news columns: orderNo,
				// buyer, seller, amount, currency, payMethod, payTime, shipAddress, receiver,
				// receiverPhone and note fill legalinforId through isCollect, which is how getNews
				// reads them back.
				db.execSQL("INSERT INTO news VALUES (?,?,?,?,?,?,?,?,?,?,?)", new Object[] {
						item.getOrderNo(), item.getBuyer(),
						item.getSeller(), item.getAmount(), item.getCurrency(),
						item.getPayMethod(), item.getPayTime(), item.getShipAddress(),
						item.getReceiver(), item.getReceiverPhone(), item.getNote() });
			}
			db.setTransactionSuccessful();
			// Without setTransactionSuccessful, endTransaction rolls back. Any failure, such as a
			// list element that is not an Order, therefore also undoes the DELETE and leaves the
			// old rows in place.
			db.endTransaction();
		} catch (Exception e) {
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
		boolean flag = false;
		SQLiteDatabase db = getWritableDatabase();
		try {
			// Parsing happens before the transaction starts, so malformed JSON returns false
			// without touching any table.
			JSONArray ja = new JSONArray(city);
			db.beginTransaction();
			if (ja.length() > 0) {
				db.execSQL("DELETE FROM citys");
			}

			// Each top-level object becomes a citys row, and the objects in its "list" become
			// areas rows. A missing key throws JSONException, which rolls back and returns false.
			for (int i = 0; i < ja.length(); i++) {
				JSONObject obj = ja.getJSONObject(i);
				// 省
				db.execSQL("INSERT INTO citys VALUES (?,?,?)", new Object[] { obj.getString("areaId"),
						obj.getString("fatherLevelId"), obj.getString("areaName") });
				// 市区
				JSONArray c = obj.getJSONArray("list");
				// A child's fatherLevelId is written to city_id, which is the column
				// getAreasByCity filters on.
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
		// The ordering is textual, so with DESC "9" comes before "10".
		Cursor cur = db.rawQuery("SELECT * FROM news ORDER BY legalinforId DESC ", null);

		while (cur.moveToNext()) {
			Order order = new Order();
			order.setReceiverPhone(cur.getString(cur.getColumnIndex("browseNum"))); //阅读量
			order.setReceiver(cur.getString(cur.getColumnIndex("commNum")));    //评论量
			order.setNote(cur.getString(cur.getColumnIndex("isCollect")));
			order.setSeller(cur.getString(cur.getColumnIndex("legalinfor")));
			order.setOrderNo(cur.getString(cur.getColumnIndex("legalinforId"))); //ID
			order.setShipAddress(cur.getString(cur.getColumnIndex("legalinforType"))); //类型
			order.setPayTime(cur.getString(cur.getColumnIndex("lphoto")));
			order.setAmount(cur.getString(cur.getColumnIndex("sendTime")));      //时间
			order.setCurrency(cur.getString(cur.getColumnIndex("source")));
			order.setPayMethod(cur.getString(cur.getColumnIndex("sphoto")));
			order.setBuyer(cur.getString(cur.getColumnIndex("title")));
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
		// String.valueOf turns a null cid into the text "null", so a null argument does not throw.
		// It matches only rows whose city_id is that text.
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
		SQLiteDatabase db = getWritableDatabase();
		boolean ok = false;
		try {
			// saveLaws stores each book's title in lawNousId, so this is the key being checked.
			// The query runs on the same thread and connection as the open transaction in
			// saveLaws, so it also sees rows inserted earlier in the same batch.
			Cursor cur = db.rawQuery("SELECT * FROM laws where lawNousId=?",
					new String[] { name });
			int cnt = cur.getCount();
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
		SQLiteDatabase db = getWritableDatabase();
		try {
			// Unlike the other save methods, this one never deletes. It appends rows and skips any
			// whose lawNousId is already present.
			db.beginTransaction();
			for (int i = 0; i < books.size(); i++) {
				Book book = (Book) books.get(i);
				if (!lawExists(book.getTitle())) {
					// Positional mapping: title, author, publisher, isbn, edition, language and
					// genre fill lawNousId, lawNous, sendTime, title, source, lawType and
					// isCollect, matching getLawsByType.
					db.execSQL("INSERT INTO laws VALUES (?,?,?,?,?,?,?)", new Object[] { book.getTitle(),
							book.getAuthor(), book.getPublisher(),
							book.getIsbn(), book.getEdition(),
							book.getLanguage(), book.getGenre() });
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
		Cursor cur = db.rawQuery("SELECT * FROM popular", null);
		while (cur.moveToNext()) {
			Record r = new Record();
			r.setCode(cur.getString(cur.getColumnIndex("dynLawContent")));
			r.setName(cur.getString(cur.getColumnIndex("dynLawId")));
			r.setRemark(cur.getString(cur.getColumnIndex("isCollect")));
			r.setType(cur.getString(cur.getColumnIndex("sendTime")));
			r.setUnit(cur.getString(cur.getColumnIndex("title")));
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
		// The type must match lawType exactly. A null type becomes the text "null".
		Cursor cur = db.rawQuery("SELECT * FROM laws  where lawType=?  ORDER BY lawNousId DESC ",
				new String[] { String.valueOf(type) });

		while (cur.moveToNext()) {
			Book b = new Book();
			b.setGenre(cur.getString(cur.getColumnIndex("isCollect")));
			b.setAuthor(cur.getString(cur.getColumnIndex("lawNous")));
			b.setTitle(cur.getString(cur.getColumnIndex("lawNousId")));
			b.setLanguage(cur.getString(cur.getColumnIndex("lawType")));
			b.setPublisher(cur.getString(cur.getColumnIndex("sendTime")));
			b.setEdition(cur.getString(cur.getColumnIndex("source")));
			b.setIsbn(cur.getString(cur.getColumnIndex("title")));
			// The laws table has no column for the summary, so it is set to an empty string.
			b.setSummary("");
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
			if (records.size() > 0) {
				db.execSQL("DELETE FROM popular");
			}
			for (int i = 0; i < records.size(); i++) {
				Record r = (Record) records.get(i);
				// Positional mapping: name, code, type, unit and remark fill dynLawId,
				// dynLawContent, sendTime, title and isCollect.
				db.execSQL("INSERT INTO popular VALUES (?,?,?,?,?)", new Object[] { r.getName(),
						r.getCode(), r.getType(),
						r.getUnit(), r.getRemark() });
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
		Cursor cur = db.rawQuery("SELECT * FROM clawyer", null);

		while (cur.moveToNext()) {
			Applicant a = new Applicant();
			a.setIdNumber(cur.getString(cur.getColumnIndex("commContent")));
			a.setName(cur.getString(cur.getColumnIndex("commId")));
			a.setPhone(cur.getString(cur.getColumnIndex("inforId")));
			a.setBirthday(cur.getString(cur.getColumnIndex("rightsInforType")));
			a.setEmail(cur.getString(cur.getColumnIndex("title")));
			a.setGender(cur.getString(cur.getColumnIndex("commType")));
			a.setNation(cur.getString(cur.getColumnIndex("source")));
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
			if (list.size() > 0) {
				db.execSQL("DELETE FROM clawyer");
			}
			int i=0;
			for(i=0; i < list.size(); i++) {
				Applicant a = (Applicant)list.get(i);
				// Positional mapping: name, idNumber, phone, email, gender, birthday and nation
				// fill commId, commContent, inforId, title, commType, rightsInforType and source.
				db.execSQL("INSERT INTO clawyer VALUES (?,?,?,?,?,?,?)", new Object[] { a.getName(), a.getIdNumber(),
						a.getPhone(), a.getEmail(), a.getGender(),
						a.getBirthday(), a.getNation() });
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
			a.setIdNumber(cur.getString(cur.getColumnIndex("commContent")));
			a.setName(cur.getString(cur.getColumnIndex("commId")));
			a.setPhone(cur.getString(cur.getColumnIndex("inforId")));
			a.setBirthday(cur.getString(cur.getColumnIndex("rightsInforType")));
			a.setEmail(cur.getString(cur.getColumnIndex("title")));
			a.setGender(cur.getString(cur.getColumnIndex("commType")));
			a.setNation(cur.getString(cur.getColumnIndex("source")));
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
				db.execSQL("INSERT INTO cuser VALUES (?,?,?,?,?,?,?)", new Object[] { a.getName(), a.getIdNumber(),
						a.getPhone(), a.getEmail(), a.getGender(),
						a.getBirthday(), a.getNation() });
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
		Cursor cur = db.rawQuery("SELECT * FROM right ORDER BY rightsinforId DESC ", null);

		while (cur.moveToNext()) {
			Form form = new Form();
			form.setHearingDate(cur.getString(cur.getColumnIndex("areaId")));//区ID
			form.setCourt(cur.getString(cur.getColumnIndex("browseNum"))); //阅读量
			form.setEvidence(cur.getString(cur.getColumnIndex("commNum")));    //评论量
			form.setApplicantPhone(cur.getString(cur.getColumnIndex("content")));
			form.setClaimAmount(cur.getString(cur.getColumnIndex("lawerComment")));
			form.setClaimReason(cur.getString(cur.getColumnIndex("lawerCommTime"))); //时间
			form.setRespondentPhone(cur.getString(cur.getColumnIndex("lphoto")));         
			form.setCaseNo(cur.getString(cur.getColumnIndex("reviewNum")));    
			form.setApplicantName(cur.getString(cur.getColumnIndex("rightsinforId")));      
			form.setRespondentAddress(cur.getString(cur.getColumnIndex("rightsInforType"))); 
			form.setApplicantAddress(cur.getString(cur.getColumnIndex("sendTime")));      //时间
			form.setRespondentName(cur.getString(cur.getColumnIndex("source")));
			form.setRespondentId(cur.getString(cur.getColumnIndex("sphoto")));
			form.setApplicantId(cur.getString(cur.getColumnIndex("title")));
			form.setSummary(cur.getString(cur.getColumnIndex("recordingUrl")));  //录音
			
			form.setNotes(cur.getString(cur.getColumnIndex("incidentArea")));
			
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
			if (list.size() > 0) {
				db.execSQL("DELETE FROM right");
			}
			int i=0;
			for(i=0; i < list.size(); i++) {
				Form f = (Form)list.get(i);
				// The seventeen values follow the right table's column order. The signature lands
				// in auditInfor, which getRights does not read back.
				db.execSQL("INSERT INTO right VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)", new Object[] { f.getApplicantName(),
						f.getApplicantId(), f.getApplicantPhone(), f.getApplicantAddress(),
						f.getRespondentName(), f.getRespondentId(), f.getRespondentPhone(),
						f.getRespondentAddress(), f.getClaimAmount(), f.getClaimReason(),
						f.getEvidence(), f.getCourt(), f.getCaseNo(), f.getHearingDate(),
						f.getSummary(), f.getNotes(), f.getSignature() });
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
		Cursor cur = db.rawQuery("SELECT * FROM bulletin", null);
		while (cur.moveToNext()) {
			Evidence bt = new Evidence();
			bt.setValue(cur.getString(cur.getColumnIndex("commNum"))); //数量
			bt.setName(cur.getString(cur.getColumnIndex("inforId"))); //ID
			bt.setCode(cur.getString(cur.getColumnIndex("inforType"))); //类型
			bt.setType(cur.getString(cur.getColumnIndex("title")));  //标题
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
			if (bulletins.size() > 0) {
				db.execSQL("DELETE FROM bulletin");
			}
			int i=0;
			for(i=0; i < bulletins.size(); i++) {
				Evidence e = (Evidence)bulletins.get(i);
				// Positional mapping: name, type, code and value fill inforId, title, inforType
				// and commNum, matching getBulletins.
				db.execSQL("INSERT INTO bulletin VALUES (?,?,?,?)", new Object[] { e.getName(), e.getType(),
						e.getCode(), e.getValue() });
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
		SQLiteDatabase db = getWritableDatabase();
		try {
			db.beginTransaction();
			// The region tables citys, areas and towns are kept. The seven deletes commit together
			// or not at all.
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
		// Slashes are doubled first so the slashes added by the later replacements are not doubled
		// again; "50%_(a/b)" becomes "50/%/_/(a//b/)". A null argument throws
		// NullPointerException.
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
