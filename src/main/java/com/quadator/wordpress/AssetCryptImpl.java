/*
 * Serves the app's bundled script and config files to the Titanium runtime by path, through the
 * KrollAssetHelper.AssetCrypt interface. At class load, one large string is turned into a single
 * byte array, and a fixed table maps each asset path to a Range (offset and length) inside that
 * array. readAsset looks up the path's Range and hands the whole array plus that range to
 * TiVerify.filterDataInRange, found by reflection. It then builds a String from the returned
 * bytes. Both static fields are set once during class initialization and only read afterwards, so
 * readAsset has no shared mutable state.
 */
package com.quadator.wordpress;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.util.KrollAssetHelper;

/**
 * Holds no instance state, so any number of instances read the same static byte array and table.
 */
public class AssetCryptImpl implements KrollAssetHelper.AssetCrypt
{
	/**
	 * A slice of assetsBytes, given as a start index and a byte count. readAsset passes its two
	 * fields unchanged to filterDataInRange, so they must stay within the array's bounds.
	 */
	private static class Range {
		/**
		 * Index of the slice's first byte in assetsBytes.
		 */
		int offset;
		/**
		 * Number of bytes in the slice, counted from offset.
		 */
		int length;
		public Range(int offset, int length) {
			this.offset = offset;
			this.length = length;
		}
	}
	/**
	 * ISO-8859-1 encodes each char in the range 0 to 255 as exactly one byte, so char index i of
	 * the string becomes byte index i of the array. This is what lets the table's offsets address
	 * bytes directly. Java runs static initializers in textual order, so this array exists before
	 * the table is built.
	 */
	private final static byte[] assetsBytes = Charset.forName("ISO-8859-1").encode(initAssetsBytes()).array();
	/**
	 * Path-to-range table, built once and wrapped read-only, so later code cannot add, remove or
	 * replace entries.
	 */
	private final static Map<String, Range> assets = initAssets();

	/**
	 * The asset bytes are hidden data and are not in the source. This is a blank placeholder:
	 * zero chars, exactly as many as the table below needs (951216).
	 */
	private static String initAssetsBytes() {
		return new String(new char[951216]);
	}
	
	/**
	 * Builds the lookup table by hand. The entries are packed end to end: each offset equals the
	 * previous entry's offset plus its length. For example, alloy/CFG.js covers 0 to 320, app.js
	 * starts at 0 + 320 = 320, and alloy/backbone.js starts at 320 + 40080 = 40400. Resizing or
	 * inserting an entry therefore means shifting every later offset by the same amount. Lookups
	 * use String.equals on the exact relative path, so a leading slash or a change of case will
	 * not match.
	 */
	private static Map<String, Range> initAssets() {
		// A HashMap keeps no order, so the order of the put calls only documents the byte layout
		// and does not affect lookups. A repeated key would silently replace the earlier Range.
		Map<String, Range> assets = new HashMap<String, Range>();
		// The first slice starts at index 0 of assetsBytes.
		assets.put("alloy/CFG.js", new Range(0, 320));
		// 320 + 40080 = 40400, which is where the next entry begins.
		assets.put("app.js", new Range(320, 40080));
		assets.put("alloy/backbone.js", new Range(40400, 16416));
		assets.put("alloy/constants.js", new Range(56816, 4720));
		assets.put("alloy/controllers/BaseController.js", new Range(61536, 1584));
		assets.put("alloy/controllers/dashboard.js", new Range(63120, 1936));
		assets.put("alloy/controllers/index.js", new Range(65056, 3296));
		assets.put("alloy/styles/dashboard.js", new Range(68352, 224));
		assets.put("alloy/styles/index.js", new Range(68576, 256));
		assets.put("alloy/sync/localStorage.js", new Range(68832, 1120));
		assets.put("alloy/sync/properties.js", new Range(69952, 1104));
		assets.put("alloy/sync/sql.js", new Range(71056, 7008));
		assets.put("alloy/underscore.js", new Range(78064, 13488));
		assets.put("alloy/widget.js", new Range(91552, 800));
		assets.put("alloy/widgets/core.advertise/controllers/widget.js", new Range(92352, 1024));
		assets.put("alloy/widgets/core.advertise/styles/widget.js", new Range(93376, 352));
		assets.put("alloy/widgets/core.body/controllers/alertbox.js", new Range(93728, 944));
		assets.put("alloy/widgets/core.body/controllers/allpostsub.js", new Range(94672, 13584));
		assets.put("alloy/widgets/core.body/controllers/archivebody.js", new Range(108256, 1952));
		assets.put("alloy/widgets/core.body/controllers/archivebodysub.js", new Range(110208, 2464));
		assets.put("alloy/widgets/core.body/controllers/categorybody.js", new Range(112672, 1920));
		assets.put("alloy/widgets/core.body/controllers/categorybodysub.js", new Range(114592, 2416));
		assets.put("alloy/widgets/core.body/controllers/commentspostbody.js", new Range(117008, 2480));
		assets.put("alloy/widgets/core.body/controllers/commentspostbodysub.js", new Range(119488, 6160));
		assets.put("alloy/widgets/core.body/controllers/forgotpassword.js", new Range(125648, 3792));
		assets.put("alloy/widgets/core.body/controllers/loading.js", new Range(129440, 1312));
		assets.put("alloy/widgets/core.body/controllers/loadingmore.js", new Range(130752, 1200));
		assets.put("alloy/widgets/core.body/controllers/login.js", new Range(131952, 7840));
		assets.put("alloy/widgets/core.body/controllers/passpostbodysub.js", new Range(139792, 3632));
		assets.put("alloy/widgets/core.body/controllers/postdetailbody.js", new Range(143424, 1936));
		assets.put("alloy/widgets/core.body/controllers/postdetailbodysub.js", new Range(145360, 9056));
		assets.put("alloy/widgets/core.body/controllers/postreplybody.js", new Range(154416, 6592));
		assets.put("alloy/widgets/core.body/controllers/recentcommentbody.js", new Range(161008, 5552));
		assets.put("alloy/widgets/core.body/controllers/recentcommentbodysub.js", new Range(166560, 4992));
		assets.put("alloy/widgets/core.body/controllers/recentpostbody.js", new Range(171552, 5776));
		assets.put("alloy/widgets/core.body/controllers/recentpostbodysub.js", new Range(177328, 3600));
		// Ends at 180928 + 11744 = 192672, the offset of the window.js entry on the next line.
		assets.put("alloy/widgets/core.body/controllers/widget.js", new Range(180928, 11744));
		assets.put("alloy/widgets/core.body/controllers/window.js", new Range(192672, 1072));
		assets.put("alloy/widgets/core.body/styles/alertbox.js", new Range(193744, 176));
		assets.put("alloy/widgets/core.body/styles/allpostsub.js", new Range(193920, 3712));
		assets.put("alloy/widgets/core.body/styles/archivebody.js", new Range(197632, 464));
		assets.put("alloy/widgets/core.body/styles/archivebodysub.js", new Range(198096, 976));
		assets.put("alloy/widgets/core.body/styles/categorybody.js", new Range(199072, 464));
		assets.put("alloy/widgets/core.body/styles/categorybodysub.js", new Range(199536, 976));
		assets.put("alloy/widgets/core.body/styles/commentspostbody.js", new Range(200512, 1024));
		assets.put("alloy/widgets/core.body/styles/commentspostbodysub.js", new Range(201536, 3280));
		assets.put("alloy/widgets/core.body/styles/forgotpassword.js", new Range(204816, 1936));
		assets.put("alloy/widgets/core.body/styles/loading.js", new Range(206752, 544));
		assets.put("alloy/widgets/core.body/styles/loadingmore.js", new Range(207296, 576));
		assets.put("alloy/widgets/core.body/styles/login.js", new Range(207872, 3216));
		assets.put("alloy/widgets/core.body/styles/passpostbodysub.js", new Range(211088, 1984));
		assets.put("alloy/widgets/core.body/styles/postdetailbody.js", new Range(213072, 464));
		assets.put("alloy/widgets/core.body/styles/postdetailbodysub.js", new Range(213536, 3024));
		assets.put("alloy/widgets/core.body/styles/postreplybody.js", new Range(216560, 2384));
		assets.put("alloy/widgets/core.body/styles/recentcommentbody.js", new Range(218944, 1120));
		assets.put("alloy/widgets/core.body/styles/recentcommentbodysub.js", new Range(220064, 2704));
		assets.put("alloy/widgets/core.body/styles/recentpostbody.js", new Range(222768, 1120));
		assets.put("alloy/widgets/core.body/styles/recentpostbodysub.js", new Range(223888, 1072));
		assets.put("alloy/widgets/core.body/styles/widget.js", new Range(224960, 2304));
		assets.put("alloy/widgets/core.body/styles/window.js", new Range(227264, 336));
		// The core.footer group starts at 227264 + 336 = 227600, right where the last core.body
		// style ends, so there are no gaps between widget groups.
		assets.put("alloy/widgets/core.footer/controllers/postdetailfooter.js", new Range(227600, 6160));
		assets.put("alloy/widgets/core.footer/controllers/widget.js", new Range(233760, 11024));
		assets.put("alloy/widgets/core.footer/styles/postdetailfooter.js", new Range(244784, 1840));
		assets.put("alloy/widgets/core.footer/styles/widget.js", new Range(246624, 1536));
		assets.put("alloy/widgets/core.header/controllers/detailheader.js", new Range(248160, 4720));
		assets.put("alloy/widgets/core.header/controllers/postheader.js", new Range(252880, 5376));
		assets.put("alloy/widgets/core.header/controllers/widget.js", new Range(258256, 4592));
		assets.put("alloy/widgets/core.header/styles/detailheader.js", new Range(262848, 2144));
		assets.put("alloy/widgets/core.header/styles/postheader.js", new Range(264992, 1744));
		assets.put("alloy/widgets/core.header/styles/widget.js", new Range(266736, 1856));
		assets.put("alloy/widgets/core.leftpanel/controllers/menusub.js", new Range(268592, 3088));
		assets.put("alloy/widgets/core.leftpanel/controllers/widget.js", new Range(271680, 5728));
		assets.put("alloy/widgets/core.leftpanel/styles/menusub.js", new Range(277408, 976));
		assets.put("alloy/widgets/core.leftpanel/styles/widget.js", new Range(278384, 3648));
		assets.put("alloy/widgets/core.user.body/controllers/.js", new Range(282032, 688));
		assets.put("alloy/widgets/core.user.body/controllers/addcategorybody.js", new Range(282720, 7248));
		assets.put("alloy/widgets/core.user.body/controllers/addpagebody.js", new Range(289968, 7776));
		assets.put("alloy/widgets/core.user.body/controllers/addpagesetting.js", new Range(297744, 13904));
		assets.put("alloy/widgets/core.user.body/controllers/addpostbody.js", new Range(311648, 9200));
		assets.put("alloy/widgets/core.user.body/controllers/addpostsetting.js", new Range(320848, 19040));
		assets.put("alloy/widgets/core.user.body/controllers/addposttag.js", new Range(339888, 3104));
		assets.put("alloy/widgets/core.user.body/controllers/addtagbody.js", new Range(342992, 5584));
		assets.put("alloy/widgets/core.user.body/controllers/adduserbody.js", new Range(348576, 11344));
		assets.put("alloy/widgets/core.user.body/controllers/attachmedia.js", new Range(359920, 3552));
		assets.put("alloy/widgets/core.user.body/controllers/attachmediabody.js", new Range(363472, 2032));
		assets.put("alloy/widgets/core.user.body/controllers/attachmediabodysub.js", new Range(365504, 2672));
		assets.put("alloy/widgets/core.user.body/controllers/categorybody.js", new Range(368176, 2016));
		assets.put("alloy/widgets/core.user.body/controllers/categorybodysub.js", new Range(370192, 5120));
		assets.put("alloy/widgets/core.user.body/controllers/choosecategorybody.js", new Range(375312, 2192));
		assets.put("alloy/widgets/core.user.body/controllers/choosecategorybodysub.js", new Range(377504, 3328));
		assets.put("alloy/widgets/core.user.body/controllers/choosedisplaynamebody.js", new Range(380832, 10672));
		assets.put("alloy/widgets/core.user.body/controllers/chooseimagebody.js", new Range(391504, 5264));
		assets.put("alloy/widgets/core.user.body/controllers/chooseparentbody.js", new Range(396768, 3184));
		assets.put("alloy/widgets/core.user.body/controllers/chooserolebody.js", new Range(399952, 11328));
		assets.put("alloy/widgets/core.user.body/controllers/choosestatusbody.js", new Range(411280, 5440));
		assets.put("alloy/widgets/core.user.body/controllers/choosetemplatebody.js", new Range(416720, 2800));
		assets.put("alloy/widgets/core.user.body/controllers/choosetimebody.js", new Range(419520, 10416));
		assets.put("alloy/widgets/core.user.body/controllers/choosevisibilitybody.js", new Range(429936, 9840));
		assets.put("alloy/widgets/core.user.body/controllers/commentbody.js", new Range(439776, 7536));
		assets.put("alloy/widgets/core.user.body/controllers/commentbodysub.js", new Range(447312, 12336));
		assets.put("alloy/widgets/core.user.body/controllers/draftbody.js", new Range(459648, 2368));
		assets.put("alloy/widgets/core.user.body/controllers/draftbodysub.js", new Range(462016, 3136));
		assets.put("alloy/widgets/core.user.body/controllers/editcategorybody.js", new Range(465152, 6848));
		assets.put("alloy/widgets/core.user.body/controllers/editcommentbody.js", new Range(472000, 6592));
		assets.put("alloy/widgets/core.user.body/controllers/editmediabody.js", new Range(478592, 7744));
		assets.put("alloy/widgets/core.user.body/controllers/editpagebody.js", new Range(486336, 7776));
		assets.put("alloy/widgets/core.user.body/controllers/editpostbody.js", new Range(494112, 9136));
		assets.put("alloy/widgets/core.user.body/controllers/editprofilebody.js", new Range(503248, 16976));
		assets.put("alloy/widgets/core.user.body/controllers/edittagbody.js", new Range(520224, 5088));
		assets.put("alloy/widgets/core.user.body/controllers/mediabody.js", new Range(525312, 4096));
		assets.put("alloy/widgets/core.user.body/controllers/mediabodysub.js", new Range(529408, 9296));
		assets.put("alloy/widgets/core.user.body/controllers/pagebody.js", new Range(538704, 6896));
		assets.put("alloy/widgets/core.user.body/controllers/pagebodysub.js", new Range(545600, 9152));
		assets.put("alloy/widgets/core.user.body/controllers/pagedetail.js", new Range(554752, 8736));
		assets.put("alloy/widgets/core.user.body/controllers/postsbody.js", new Range(563488, 7088));
		assets.put("alloy/widgets/core.user.body/controllers/postsbodysub.js", new Range(570576, 11984));
		assets.put("alloy/widgets/core.user.body/controllers/quickpressbody.js", new Range(582560, 7504));
		assets.put("alloy/widgets/core.user.body/controllers/replycommentbody.js", new Range(590064, 3216));
		assets.put("alloy/widgets/core.user.body/controllers/spamcommentbody.js", new Range(593280, 4256));
		assets.put("alloy/widgets/core.user.body/controllers/spamcommentbodysub.js", new Range(597536, 9296));
		assets.put("alloy/widgets/core.user.body/controllers/tagbody.js", new Range(606832, 2016));
		assets.put("alloy/widgets/core.user.body/controllers/tagbodysub.js", new Range(608848, 5728));
		assets.put("alloy/widgets/core.user.body/controllers/trashcommentbody.js", new Range(614576, 4272));
		assets.put("alloy/widgets/core.user.body/controllers/trashcommentbodysub.js", new Range(618848, 9232));
		assets.put("alloy/widgets/core.user.body/controllers/trashpagebody.js", new Range(628080, 4080));
		assets.put("alloy/widgets/core.user.body/controllers/trashpagebodysub.js", new Range(632160, 6896));
		assets.put("alloy/widgets/core.user.body/controllers/trashpostbody.js", new Range(639056, 4672));
		assets.put("alloy/widgets/core.user.body/controllers/trashpostbodysub.js", new Range(643728, 9648));
		assets.put("alloy/widgets/core.user.body/controllers/userbody.js", new Range(653376, 1984));
		assets.put("alloy/widgets/core.user.body/controllers/userbodysub.js", new Range(655360, 6912));
		// This is one of the largest controller slices: 662272 + 23776 = 686048, which is the next
		// entry's offset.
		assets.put("alloy/widgets/core.user.body/controllers/widget.js", new Range(662272, 23776));
		assets.put("alloy/widgets/core.user.body/styles/.js", new Range(686048, 192));
		assets.put("alloy/widgets/core.user.body/styles/addcategorybody.js", new Range(686240, 3408));
		assets.put("alloy/widgets/core.user.body/styles/addpagebody.js", new Range(689648, 3312));
		assets.put("alloy/widgets/core.user.body/styles/addpagesetting.js", new Range(692960, 2672));
		assets.put("alloy/widgets/core.user.body/styles/addpostbody.js", new Range(695632, 3856));
		assets.put("alloy/widgets/core.user.body/styles/addpostsetting.js", new Range(699488, 3264));
		assets.put("alloy/widgets/core.user.body/styles/addposttag.js", new Range(702752, 1184));
		assets.put("alloy/widgets/core.user.body/styles/addtagbody.js", new Range(703936, 2656));
		assets.put("alloy/widgets/core.user.body/styles/adduserbody.js", new Range(706592, 2624));
		assets.put("alloy/widgets/core.user.body/styles/attachmedia.js", new Range(709216, 192));
		assets.put("alloy/widgets/core.user.body/styles/attachmediabody.js", new Range(709408, 1280));
		assets.put("alloy/widgets/core.user.body/styles/attachmediabodysub.js", new Range(710688, 1232));
		assets.put("alloy/widgets/core.user.body/styles/categorybody.js", new Range(711920, 1280));
		assets.put("alloy/widgets/core.user.body/styles/categorybodysub.js", new Range(713200, 1504));
		assets.put("alloy/widgets/core.user.body/styles/choosecategorybody.js", new Range(714704, 544));
		assets.put("alloy/widgets/core.user.body/styles/choosecategorybodysub.js", new Range(715248, 1232));
		assets.put("alloy/widgets/core.user.body/styles/choosedisplaynamebody.js", new Range(716480, 1584));
		assets.put("alloy/widgets/core.user.body/styles/chooseimagebody.js", new Range(718064, 1552));
		assets.put("alloy/widgets/core.user.body/styles/chooseparentbody.js", new Range(719616, 640));
		assets.put("alloy/widgets/core.user.body/styles/chooserolebody.js", new Range(720256, 1584));
		assets.put("alloy/widgets/core.user.body/styles/choosestatusbody.js", new Range(721840, 1376));
		assets.put("alloy/widgets/core.user.body/styles/choosetemplatebody.js", new Range(723216, 1376));
		assets.put("alloy/widgets/core.user.body/styles/choosetimebody.js", new Range(724592, 2176));
		assets.put("alloy/widgets/core.user.body/styles/choosevisibilitybody.js", new Range(726768, 3056));
		assets.put("alloy/widgets/core.user.body/styles/commentbody.js", new Range(729824, 1600));
		assets.put("alloy/widgets/core.user.body/styles/commentbodysub.js", new Range(731424, 3296));
		assets.put("alloy/widgets/core.user.body/styles/draftbody.js", new Range(734720, 608));
		assets.put("alloy/widgets/core.user.body/styles/draftbodysub.js", new Range(735328, 1440));
		assets.put("alloy/widgets/core.user.body/styles/editcategorybody.js", new Range(736768, 3296));
		assets.put("alloy/widgets/core.user.body/styles/editcommentbody.js", new Range(740064, 2560));
		assets.put("alloy/widgets/core.user.body/styles/editmediabody.js", new Range(742624, 3776));
		assets.put("alloy/widgets/core.user.body/styles/editpagebody.js", new Range(746400, 3584));
		assets.put("alloy/widgets/core.user.body/styles/editpostbody.js", new Range(749984, 3856));
		assets.put("alloy/widgets/core.user.body/styles/editprofilebody.js", new Range(753840, 4592));
		assets.put("alloy/widgets/core.user.body/styles/edittagbody.js", new Range(758432, 2544));
		assets.put("alloy/widgets/core.user.body/styles/mediabody.js", new Range(760976, 1392));
		assets.put("alloy/widgets/core.user.body/styles/mediabodysub.js", new Range(762368, 3552));
		assets.put("alloy/widgets/core.user.body/styles/pagebody.js", new Range(765920, 1600));
		assets.put("alloy/widgets/core.user.body/styles/pagebodysub.js", new Range(767520, 2688));
		assets.put("alloy/widgets/core.user.body/styles/pagedetail.js", new Range(770208, 2704));
		assets.put("alloy/widgets/core.user.body/styles/postsbody.js", new Range(772912, 1536));
		assets.put("alloy/widgets/core.user.body/styles/postsbodysub.js", new Range(774448, 4768));
		assets.put("alloy/widgets/core.user.body/styles/quickpressbody.js", new Range(779216, 3536));
		assets.put("alloy/widgets/core.user.body/styles/replycommentbody.js", new Range(782752, 1248));
		assets.put("alloy/widgets/core.user.body/styles/spamcommentbody.js", new Range(784000, 1392));
		assets.put("alloy/widgets/core.user.body/styles/spamcommentbodysub.js", new Range(785392, 3424));
		assets.put("alloy/widgets/core.user.body/styles/tagbody.js", new Range(788816, 1280));
		assets.put("alloy/widgets/core.user.body/styles/tagbodysub.js", new Range(790096, 2240));
		assets.put("alloy/widgets/core.user.body/styles/trashcommentbody.js", new Range(792336, 1328));
		assets.put("alloy/widgets/core.user.body/styles/trashcommentbodysub.js", new Range(793664, 3280));
		assets.put("alloy/widgets/core.user.body/styles/trashpagebody.js", new Range(796944, 1328));
		assets.put("alloy/widgets/core.user.body/styles/trashpagebodysub.js", new Range(798272, 2704));
		assets.put("alloy/widgets/core.user.body/styles/trashpostbody.js", new Range(800976, 1328));
		assets.put("alloy/widgets/core.user.body/styles/trashpostbodysub.js", new Range(802304, 4496));
		assets.put("alloy/widgets/core.user.body/styles/userbody.js", new Range(806800, 1280));
		assets.put("alloy/widgets/core.user.body/styles/userbodysub.js", new Range(808080, 3280));
		assets.put("alloy/widgets/core.user.body/styles/widget.js", new Range(811360, 2928));
		assets.put("alloy/widgets/core.user.footer/controllers/commentfooter.js", new Range(814288, 12832));
		assets.put("alloy/widgets/core.user.footer/controllers/mediafooter.js", new Range(827120, 6304));
		assets.put("alloy/widgets/core.user.footer/controllers/pagefooter.js", new Range(833424, 8400));
		assets.put("alloy/widgets/core.user.footer/controllers/postsfooter.js", new Range(841824, 14320));
		assets.put("alloy/widgets/core.user.footer/controllers/userfooter.js", new Range(856144, 6416));
		assets.put("alloy/widgets/core.user.footer/controllers/widget.js", new Range(862560, 8720));
		assets.put("alloy/widgets/core.user.footer/styles/commentfooter.js", new Range(871280, 1584));
		assets.put("alloy/widgets/core.user.footer/styles/mediafooter.js", new Range(872864, 1424));
		assets.put("alloy/widgets/core.user.footer/styles/pagefooter.js", new Range(874288, 1424));
		assets.put("alloy/widgets/core.user.footer/styles/postsfooter.js", new Range(875712, 1584));
		assets.put("alloy/widgets/core.user.footer/styles/userfooter.js", new Range(877296, 1424));
		assets.put("alloy/widgets/core.user.footer/styles/widget.js", new Range(878720, 1424));
		assets.put("alloy/widgets/core.user.header/controllers/pageheader.js", new Range(880144, 5248));
		// 885392 + 20672 = 906064, so the header widget controller follows immediately.
		assets.put("alloy/widgets/core.user.header/controllers/postheader.js", new Range(885392, 20672));
		assets.put("alloy/widgets/core.user.header/controllers/widget.js", new Range(906064, 4672));
		assets.put("alloy/widgets/core.user.header/styles/pageheader.js", new Range(910736, 1280));
		assets.put("alloy/widgets/core.user.header/styles/postheader.js", new Range(912016, 2048));
		assets.put("alloy/widgets/core.user.header/styles/widget.js", new Range(914064, 2064));
		// The largest widget slice in the table: 916128 + 24784 = 940912.
		assets.put("alloy/widgets/core.user.leftpanel/controllers/widget.js", new Range(916128, 24784));
		assets.put("alloy/widgets/core.user.leftpanel/styles/widget.js", new Range(940912, 4016));
		// Listed after the widgets rather than in path order, because the table follows the byte
		// layout and not the alphabet.
		assets.put("alloy.js", new Range(944928, 6016));
		// The last slice ends at 950944 + 272 = 951216. That equals the char count initAssetsBytes
		// returns, so the array is long enough to cover every range in the table.
		assets.put("_app_props_.json", new Range(950944, 272));

		// Wrapping the map makes put or remove through assets throw UnsupportedOperationException
		// instead of changing shared state.
		return Collections.unmodifiableMap(assets);
	}

	/**
	 * Implements the runtime's asset-read hook. There are three outcomes: a path not in the table
	 * gives null; a failure inside filterDataInRange gives an empty string, because it returns an
	 * empty array; otherwise the filtered bytes are decoded with the platform default charset by
	 * new String(byte[]).
	 */
	@Override
	public String readAsset(String path)
	{
		// A null path is passed straight to HashMap.get, which allows null keys, so it just misses
		// and the method returns null.
		Range range = assets.get(path);
		return range == null ? null : new String(filterDataInRange(assetsBytes, range.offset, range.length));
	}

	/**
	 * Delegates the byte work to org.appcelerator.titanium.TiVerify, resolved by name on every
	 * call because nothing here caches the Class or Method. The whole array is passed along with
	 * offset and length, so no copy of the slice is made here; which bytes are read and what is
	 * done to them is decided by TiVerify.
	 */
	private static byte[] filterDataInRange(byte[] data, int offset, int length)
	{
		try {
			// Class.forName throws ClassNotFoundException when TiVerify is absent at run time,
			// which the catch below turns into an empty result.
			Class<?> tiverify = Class.forName("org.appcelerator.titanium.TiVerify");
			// data.getClass() is byte[].class and Integer.TYPE is the primitive int class, so this
			// finds a method declared exactly as (byte[], int, int). A method declared with
			// Integer wrapper parameters would not be found.
			Method filter = tiverify.getMethod("filterDataInRange", new Class<?>[] { data.getClass(), Integer.TYPE, Integer.TYPE });
			// The two ints are boxed for invoke and unboxed back to int for the call. Because the
			// method is looked up to be called as static, Method.invoke ignores the tiverify
			// receiver argument.
			return (byte[]) filter.invoke(tiverify, data, offset, length);
		} catch (Exception e) {
			// The exception is logged with its stack trace under the class's tag and is not
			// rethrown, so callers see only the empty result.
			Log.e("AssetCryptImpl", "Unable to load asset data.", e);
			// A zero-length array makes readAsset return an empty string, unlike an unknown path,
			// which returns null.
			return new byte[0];
		}
	}
}
