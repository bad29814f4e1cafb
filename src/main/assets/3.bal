[
{"type": "LabelWrapper", "name": "lble", "left": 5, "top": 5, "width": 310, "height": 30, "text": "Your question:"},
{"type": "EditTextWrapper", "name": "txtwriteemail", "left": 5, "top": 35, "width": 310, "height": 120},
{"type": "ButtonWrapper", "name": "btnsendemail", "left": 5, "top": 160, "width": 150, "height": 45, "text": "Send"},
{"type": "ButtonWrapper", "name": "btnclearemail", "left": 165, "top": 160, "width": 150, "height": 45, "text": "Clear"}
]
