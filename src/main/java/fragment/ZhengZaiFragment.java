/*
 * Fetches a list of entries from the server when its view is built and shows them in a ListView.
 * getHttp sends an asynchronous GET request. When it succeeds, readGson parses the reply's list
 * array into Myinfo items and installs a new ListViewBaseAdapter. The click listener reads from
 * the same items list by position, so a row's position matches its list index, and a tapped row's
 * entry is passed to the XiangXiInfo screen.
 */
package fragment;

import adapter.ListViewBaseAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.example.myXiuXianShengHuo.R;
import com.example.myXiuXianShengHuo.XiangXiInfo;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import entity.Myinfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 	zhengzai Fragment
 */

public class ZhengZaiFragment extends Fragment {

	// listview
	public ListView list;
	// 联网工具类
	public HttpUtils h;

	// url，请修改到，指定电脑服务器
		public String url = "http://203.0.113.10:8080/LeisureLifeServer/dealcmd?cmd=101";
	// imageurl的前缀
	public String imageurl = "http://203.0.113.10:8080/LeisureLifeServer/dealcmd?cmd=4&image=";
	View view;
	ListViewBaseAdapter adapter;
	// 存储JSON的对象列表
	List<Myinfo> items = new ArrayList<Myinfo>();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view= inflater.inflate(
				R.layout.fragment_2, null);
		// 得到控件
		list = (ListView) view.findViewById(R.id.listView1);
		// The request runs asynchronously, so the click listener set next is already in place
		// before any rows appear.
		getHttp();
		// 添加点击事件
		setListen();
		return view;
	}

	/**
	 * 提交数据给服务器,获得JSON
	 */
	public void getHttp() {
		HttpUtils httpUtils = new HttpUtils();
		// 设置HTTP缓存大小
		httpUtils.configHttpCacheSize(1);
		httpUtils.send(HttpRequest.HttpMethod.GET, url, new RequestCallBack<String>() {

			@Override
			public void onFailure(HttpException error, String msg) {
				// Shown for any failed request, unless the page is gone; the list then stays empty.
				if (getActivity() == null) {
					return;
				}
				Toast.makeText(getActivity(), "请检查网络", 100).show();
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				// The reply can arrive after the fragment has left its activity. Parsing is then
				// skipped, because the adapter needs that activity as its context.
				if (getActivity() == null) {
					return;
				}
				// 处理得到的JSON数据
				readGson(responseInfo.result);
			}
		});

	}

	/**
	 * 读取得到的JSON数据
	 */
	public void readGson(String gson) {
		String jsonstr;

		// A view made again fetches again, so the list starts over.
		items.clear();
		try {
			// 建立json对象
			JSONObject json = new JSONObject(gson);
			// 获取list
			jsonstr = json.getString("list");
			// 建立json数组
			JSONArray jsonarray = new JSONArray(jsonstr);
			// 遍历
			for (int i = 0; i < jsonarray.length(); i++) {
				// 建立json对象，得到其中的一项
				JSONObject o = (JSONObject) jsonarray.get(i);
				// 建立JSON辅助类
				Myinfo info = new Myinfo();
				info.name = o.getString("name");
				info.type = o.getString("type");
				info.time = o.getString("time");
				info.player = o.getString("player");
				// 真正的图片URL
				imageurl = imageurl + o.getString("image");
				info.image = imageurl;
				// 重新初始化前缀
				imageurl = "http://203.0.113.10:8080/LeisureLifeServer/dealcmd?cmd=4&image=";
				// 加入JSON辅助类
				items.add(info);
			}
			// 将JSON辅助类加进适配器
			adapter = new ListViewBaseAdapter(getActivity(), items, list);
			// 加载适配器
			list.setAdapter(adapter);
		} catch (JSONException e) {
			// A missing field stops parsing. Items read so far stay in the list, but no new
			// adapter is set, so the view keeps what it showed before.
			e.printStackTrace();
		}

	}

	/**
	 * listview 点击item的监听事件
	 */
	public void setListen() {

		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View itemView, int position,
					long id) {
				// 得到JSON封装的类，并且赋值
				Myinfo info = items.get(position);
				// Ids count from one, so the first row gets 1. The id and the zz code are written
				// into the shared item before it is sent.
				info.mid = position + 1;
				info.setCode("zz");
				// 建立意图，放入封装了JSON的类
				Intent intent = new Intent(getActivity(), XiangXiInfo.class);
				intent.putExtra("myinfo", info);
				// 启动详情Activity
				startActivity(intent);
			}

		});
	}


}
