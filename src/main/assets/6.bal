[
{"type": "ImageViewWrapper", "name": "imageview1", "left": 130, "top": 5, "width": 60, "height": 60, "image": "info.png"},
{"type": "EditTextWrapper", "name": "txtnews", "left": 5, "top": 70, "width": 310, "height": 170},
{"type": "ImageViewWrapper", "name": "imageview3", "left": 280, "top": 5, "width": 30, "height": 30, "image": "info.png"}
]
